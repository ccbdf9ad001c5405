/*
 * Bean describing server time as date and time strings, a millisecond count and time zone fields,
 * which toString serializes to JSON.
 */
package com.selvatix.hotel.model.view;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ServerTimeForm {
	private String date;
	private long milisecond;
	private String time;
	private String timezoneId;
	private String timezoneName;
	
	/**
	 * Fills date and time from the current clock in the JVM default zone as yyyy-MM-dd and 24-hour
	 * HH:mm; milisecond stays 0 and both zone fields empty.
	 */
	public ServerTimeForm(){
		date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		milisecond = 0;
		time = new SimpleDateFormat("HH:mm").format(new Date());
		timezoneId = "";
		timezoneName = "";
	}
	
	public ServerTimeForm(String date, long milisecond, String time, String timezoneId, String timezoneName) {
		super();
		this.date = date;
		this.milisecond = milisecond;
		this.time = time;
		this.timezoneId = timezoneId;
		this.timezoneName = timezoneName;
	}
	public String getDate() {
		return date==null?"":date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	
	
	public String getTime() {
		return time==null?"":time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
	
	
	/**
	 * Serializes a fresh copy built from the raw fields, so a null date or time is left out of the
	 * JSON instead of showing the empty string the getters return.
	 */
	@Override
	public String toString() {
		ServerTimeForm form=new ServerTimeForm(date, milisecond, time, timezoneId, timezoneName);
		return new Gson().toJson(form);
	}
	
	
}

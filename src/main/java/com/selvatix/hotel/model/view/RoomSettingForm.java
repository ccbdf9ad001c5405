/*
 * Serializable holder for one room-type setting of a hotel over a start and end date, with its
 * identifiers, display names, status flags and flags for Sunday, Friday and Saturday. Two parallel
 * groups of fields, prefixed s and w, each carry hourly, overnight and daily flags plus a start
 * and end time string. The String getters turn null into an empty string, and two extra getters
 * reshape the stored dates for display; every other accessor reads or writes its field directly.
 */
package com.selvatix.hotel.model.view;

public class RoomSettingForm implements java.io.Serializable {
	private long sn;
	private boolean newGroup;
	private boolean notConfirmed;
	private boolean lockSpecial;
	private boolean lockWeenkend;
	
	private String lastUpdate;
	private long hotelSn;
	private String hotelName;
	private String startDate;
	private String endDate;
	private long roomTypeSn;
	private String roomTypeName;
	
	private boolean sunday;
	private boolean friday;
	private boolean saturday;
	
	/**
	 * These five fields mirror the w-prefixed group below one for one; their accessors keep the
	 * lowercase prefix in the name, as in issHourly and getsStartTime, so anything binding to them
	 * must use those exact names.
	 */
	private boolean sHourly;
	private boolean sOvernight;
	private boolean sDaily;
	private String sStartTime;
	private String sEndTime;
	
	private boolean wHourly;
	private boolean wOvernight;
	private boolean wDaily;
	private String wStartTime;
	private String wEndTime;
	
	public String getEndDate() {
		// Returns an empty string in place of null so callers can print or concatenate without a
		// null check; the other String getters here apply the same rule.
		return endDate==null?"":endDate;
	}
	/**
	 * Splits the raw endDate on hyphens and returns the third part, a hyphen, then the second
	 * part, so a value shaped a-b-c yields c-b; any parts after the third are ignored.
	 */
	public String getEndDateDDMM() {
		
		try{
			if (endDate==null) return "";
			else{
				String[] arr=endDate.split("-");
				return arr[2] +"-"+ arr[1];
			}
		}catch (Exception e) {
			return "";
		}
		
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public boolean isFriday() {
		return friday;
	}
	public void setFriday(boolean friday) {
		this.friday = friday;
	}
	
	public long getHotelSn() {
		return hotelSn;
	}
	public void setHotelSn(long hotelSn) {
		this.hotelSn = hotelSn;
	}
	public String getLastUpdate() {
		return lastUpdate==null?"":lastUpdate;
	}
	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	public boolean isLockSpecial() {
		return lockSpecial;
	}
	public void setLockSpecial(boolean lockSpecial) {
		this.lockSpecial = lockSpecial;
	}
	public boolean isLockWeenkend() {
		return lockWeenkend;
	}
	public void setLockWeenkend(boolean lockWeenkend) {
		this.lockWeenkend = lockWeenkend;
	}
	public boolean isNewGroup() {
		return newGroup;
	}
	public void setNewGroup(boolean newGroup) {
		this.newGroup = newGroup;
	}
	public boolean isNotConfirmed() {
		return notConfirmed;
	}
	public void setNotConfirmed(boolean notConfirmed) {
		this.notConfirmed = notConfirmed;
	}
	
	public long getRoomTypeSn() {
		return roomTypeSn;
	}
	public void setRoomTypeSn(long roomTypeSn) {
		this.roomTypeSn = roomTypeSn;
	}
	
	public boolean issDaily() {
		return sDaily;
	}
	public void setsDaily(boolean sDaily) {
		this.sDaily = sDaily;
	}
	public String getsEndTime() {
		return sEndTime==null?"":sEndTime;
	}
	public void setsEndTime(String sEndTime) {
		this.sEndTime = sEndTime;
	}
	public boolean issHourly() {
		return sHourly;
	}
	public void setsHourly(boolean sHourly) {
		this.sHourly = sHourly;
	}
	public boolean issOvernight() {
		return sOvernight;
	}
	public void setsOvernight(boolean sOvernight) {
		this.sOvernight = sOvernight;
	}
	public String getsStartTime() {
		return sStartTime==null?"":sStartTime;
	}
	public void setsStartTime(String sStartTime) {
		this.sStartTime = sStartTime;
	}
	public boolean isSaturday() {
		return saturday;
	}
	public void setSaturday(boolean saturday) {
		this.saturday = saturday;
	}
	public long getSn() {
		return sn;
	}
	public void setSn(long sn) {
		this.sn = sn;
	}
	/**
	 * Same reshaping as getEndDateDDMM, applied to startDate, with the same empty-string result
	 * for null or short values.
	 */
	public String getStartDateDDMM() {
		
		try{
			if (startDate==null) return "";
			else{
					String[] arr=startDate.split("-");
					return arr[2] +"-"+ arr[1];
			}
		}catch (Exception e) {
			return "";
		}
		
	}
	public String getStartDate() {
		return startDate==null?"":startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public boolean isSunday() {
		return sunday;
	}
	public void setSunday(boolean sunday) {
		this.sunday = sunday;
	}
	
	public boolean iswDaily() {
		return wDaily;
	}
	public void setwDaily(boolean wDaily) {
		this.wDaily = wDaily;
	}
	public String getwEndTime() {
		return wEndTime==null?"":wEndTime;
	}
	public void setwEndTime(String wEndTime) {
		this.wEndTime = wEndTime;
	}
	public boolean iswHourly() {
		return wHourly;
	}
	public void setwHourly(boolean wHourly) {
		this.wHourly = wHourly;
	}
	public boolean iswOvernight() {
		return wOvernight;
	}
	public void setwOvernight(boolean wOvernight) {
		this.wOvernight = wOvernight;
	}
	public String getwStartTime() {
		return wStartTime==null?"":wStartTime;
	}
	public void setwStartTime(String wStartTime) {
		this.wStartTime = wStartTime;
	}
	public String getHotelName() {
		return hotelName==null?"":hotelName;
	}
	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}
	public String getRoomTypeName() {
		return roomTypeName==null?"":roomTypeName;
	}
	public void setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
	}
	
	
}

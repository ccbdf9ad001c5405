/*
 * Pairs an int event code with a target value. The one-argument constructor leaves targetSn at 0,
 * and the no-argument one leaves both fields at 0.
 */
package com.selvatix.hotel.model.request;

public class UserActionDto  {
    private int event;
    private int targetSn;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getTargetSn() {
        return targetSn;
    }

    public void setTargetSn(int targetSn) {
        this.targetSn = targetSn;
    }

    public UserActionDto(){}

    public UserActionDto(int event, int targetSn){
        this.event = event;
        this.targetSn = targetSn;
    }

    public UserActionDto(int event){
        this.event = event;
    }

}

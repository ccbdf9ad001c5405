/*
 * Holds a flow string between start and end log time strings. The times are stored exactly as
 * given, with no parsing or ordering check.
 */
package com.selvatix.hotel.model.request;

public class UserFlowDto {

    private String endLogTime ;
    private String flow ;
    private String startLogTime;

    public String getEndLogTime() {
        return endLogTime;
    }

    public void setEndLogTime(String endLogTime) {
        this.endLogTime = endLogTime;
    }

    public String getFlow() {
        // A null flow reads as an empty string, but the field itself stays null.
        return flow == null ? "" : flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getStartLogTime() {
        return startLogTime;
    }

    public void setStartLogTime(String startLogTime) {
        this.startLogTime = startLogTime;
    }
}

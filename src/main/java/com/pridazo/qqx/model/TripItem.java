package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An event of a trip. event_type tells its kind (preparation note, stay, sight, food, transport,
 * other) and which of the fields it uses; travel_type tells plane, train or other transport.
 */
public class TripItem implements Serializable {

    /**
     * Every field is kept as the server's text: times, codes and numbers are not parsed. Gson
     * leaves a field null when its key is absent, so any getter may return null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("event_type")
    private String eventType;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("content")
    private String content;
    /**
     * event_time and finish_time are separate strings. Nothing here checks that one comes before
     * the other.
     */
    @SerializedName("event_time")
    private String eventTime;
    @SerializedName("finish_time")
    private String finishTime;
    @SerializedName("location_from")
    private String locationFrom;
    @SerializedName("location_to")
    private String locationTo;
    @SerializedName("hotel_tel")
    private String hotelTel;
    @SerializedName("travel_with")
    private String travelWith;
    /**
     * travel_type is the code; travel_type_name is its name as the server sends it.
     */
    @SerializedName("travel_type")
    private String travelType;
    @SerializedName("travel_type_name")
    private String travelTypeName;
    @SerializedName("flight_num")
    private String flightNum;
    @SerializedName("airline")
    private String airline;
    @SerializedName("train_num")
    private String trainNum;

    public String getId() {
        return id;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public String getContent() {
        return content;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getLocationFrom() {
        return locationFrom;
    }

    public String getLocationTo() {
        return locationTo;
    }

    public String getHotelTel() {
        return hotelTel;
    }

    public String getTravelWith() {
        return travelWith;
    }

    public String getTravelType() {
        return travelType;
    }

    public String getTravelTypeName() {
        return travelTypeName;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public String getAirline() {
        return airline;
    }

    public String getTrainNum() {
        return trainNum;
    }

}

/*
 * Holds one load of home screen data: notice, banner, category and hotel collection lists, a
 * discount map, settings and popup forms, and two ints, all behind plain getters and setters. The
 * Parcel constructor and writeToParcel move only the six notice, collection and category lists and
 * the two ints, in one fixed order, with each HotelCollectionForm going through its own CREATOR.
 * bannerFormList, mapMaxDiscount, apiSettingForm, bookingTodayList and popupApiForm are not
 * written, so a copy rebuilt from a Parcel has them null.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class HomePageForm implements Parcelable {
    private List<AppNoticeForm> appNoticeFormList;
    private List<BannerForm> bannerFormList;
    /**
     * Four fields share this type. The parcel order is collection, circle, detail, summary, which
     * differs from the order declared here, so follow writeToParcel, not this list, when
     * reordering.
     */
    private List<HotelCollectionForm> collectionList;
    private List<HotelCollectionForm> detailCollectionList;
    private List<HotelCollectionForm> circleCollectionList;
    private List<HomeCategoryForm> homeCategoryFormList;
    private List<HotelCollectionForm> summaryCollectionList;
    private Map<String, PromotionInfoForm> mapMaxDiscount;
    private ApiSettingForm apiSettingForm;
    private List<RecentBookingForm> bookingTodayList;
    private int limitRecord;
    private PopupApiForm popupApiForm;
    /**
     * The explicit 0 is the value an int field gets anyway. provinceSn is the last value written
     * to and read from a Parcel.
     */
    private int provinceSn = 0;

    /**
     * Leaves every list, the map and the forms null and both ints at 0, so callers must null-check
     * the getters until a setter or the Parcel constructor fills them.
     */
    public HomePageForm() {

    }

    public List<AppNoticeForm> getAppNoticeFormList() {
        return appNoticeFormList;
    }

    public void setAppNoticeFormList(List<AppNoticeForm> appNoticeFormList) {
        this.appNoticeFormList = appNoticeFormList;
    }

    public List<BannerForm> getBannerFormList() {
        return bannerFormList;
    }

    public void setBannerFormList(List<BannerForm> bannerFormList) {
        this.bannerFormList = bannerFormList;
    }

    public List<HotelCollectionForm> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<HotelCollectionForm> collectionList) {
        this.collectionList = collectionList;
    }

    public List<HotelCollectionForm> getDetailCollectionList() {
        return detailCollectionList;
    }

    public void setDetailCollectionList(List<HotelCollectionForm> detailCollectionList) {
        this.detailCollectionList = detailCollectionList;
    }

    public List<HomeCategoryForm> getHomeCategoryFormList() {
        return homeCategoryFormList;
    }

    public void setHomeCategoryFormList(List<HomeCategoryForm> homeCategoryFormList) {
        this.homeCategoryFormList = homeCategoryFormList;
    }

    public List<HotelCollectionForm> getSummaryCollectionList() {
        return summaryCollectionList;
    }

    public void setSummaryCollectionList(List<HotelCollectionForm> summaryCollectionList) {
        this.summaryCollectionList = summaryCollectionList;
    }

    public Map<String, PromotionInfoForm> getMapMaxDiscount() {
        return mapMaxDiscount;
    }

    public void setMapMaxDiscount(Map<String, PromotionInfoForm> mapMaxDiscount) {
        this.mapMaxDiscount = mapMaxDiscount;
    }

    public ApiSettingForm getApiSettingForm() {
        return apiSettingForm;
    }

    public void setApiSettingForm(ApiSettingForm apiSettingForm) {
        this.apiSettingForm = apiSettingForm;
    }

    public List<RecentBookingForm> getBookingTodayList() {
        return bookingTodayList;
    }

    public void setBookingTodayList(List<RecentBookingForm> bookingTodayList) {
        this.bookingTodayList = bookingTodayList;
    }

    public int getLimitRecord() {
        return limitRecord;
    }

    public void setLimitRecord(int limitRecord) {
        this.limitRecord = limitRecord;
    }

    public PopupApiForm getPopupApiForm() {
        return popupApiForm;
    }

    public void setPopupApiForm(PopupApiForm popupApiForm) {
        this.popupApiForm = popupApiForm;
    }

    public int getProvinceSn() {
        return provinceSn;
    }

    public void setProvinceSn(int provinceSn) {
        this.provinceSn = provinceSn;
    }

    public List<HotelCollectionForm> getCircleCollectionList() {
        return circleCollectionList;
    }

    public void setCircleCollectionList(List<HotelCollectionForm> circleCollectionList) {
        this.circleCollectionList = circleCollectionList;
    }

    /**
     * Reads in exactly the order writeToParcel writes: six typed lists, then limitRecord, then
     * provinceSn. The Parcel carries no field names, so a read out of order would hand one list's
     * bytes to the wrong CREATOR. A list written as null comes back null, not empty.
     */
    protected HomePageForm(Parcel in) {
        appNoticeFormList = in.createTypedArrayList(AppNoticeForm.CREATOR);
        collectionList = in.createTypedArrayList(HotelCollectionForm.CREATOR);
        circleCollectionList = in.createTypedArrayList(HotelCollectionForm.CREATOR);
        detailCollectionList = in.createTypedArrayList(HotelCollectionForm.CREATOR);
        homeCategoryFormList = in.createTypedArrayList(HomeCategoryForm.CREATOR);
        summaryCollectionList = in.createTypedArrayList(HotelCollectionForm.CREATOR);
        limitRecord = in.readInt();
        provinceSn = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray when it needs a typed
     * array; both only delegate.
     */
    public static final Creator<HomePageForm> CREATOR = new Creator<HomePageForm>() {
        @Override
        public HomePageForm createFromParcel(Parcel in) {
            return new HomePageForm(in);
        }

        @Override
        public HomePageForm[] newArray(int size) {
            return new HomePageForm[size];
        }
    };

    /**
     * Returning 0 reports that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to the parcel must be written here and read in the Parcel constructor at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(appNoticeFormList);
        dest.writeTypedList(collectionList);
        dest.writeTypedList(circleCollectionList);
        dest.writeTypedList(detailCollectionList);
        dest.writeTypedList(homeCategoryFormList);
        dest.writeTypedList(summaryCollectionList);
        dest.writeInt(limitRecord);
        dest.writeInt(provinceSn);
    }
}

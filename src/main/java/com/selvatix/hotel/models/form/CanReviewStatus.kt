/*
 * Lists review states, each tied to an integer code that the Gson adapters read and write, and
 * makes them Parcelable by name.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

enum class CanReviewStatus(private val value: Int) : Parcelable {
  None(0),
  CanReview(1),
  CanUpdate(2),
  NoReview(3);

  fun getValue(): Int {
    return value
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the constant's name, not its code, so createFromParcel must read it back with valueOf.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
  }

  class Creator : Parcelable.Creator<CanReviewStatus> {
    override fun createFromParcel(parcel: Parcel): CanReviewStatus {
      // Throws if the string is null or names no constant.
      return CanReviewStatus.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CanReviewStatus?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CanReviewStatus> = Creator()
  }
}

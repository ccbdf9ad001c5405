/*
 * Shows room types as cards in a RecyclerView, optionally capped to a fixed number of rows.
 * Callers pass the rooms and a booking request to fillData, which swaps the list and redraws every
 * row. Each bind builds an info line, price, promotion labels and memo text from one RoomTypeForm,
 * and greys out disabled rooms through a shared desaturating Paint. A tap on a card reaches the
 * supplied HotelDetailInterface only when the room passes several availability checks.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.app.Dialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemHotelDetailRoomBinding
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setEnableHasShadow
import com.selvatix.hotel.utils.extensions.setListLabelPromotion
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.views.DialogUtilsListener
import com.selvatix.hotel.utils.views.showDialogWithPrimaryButton
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * limit caps the row count only when it is positive; the default of -1 and a value of 0 both show
 * every room.
 */
class ViewSelectRoomAdapter(
    val limit: Int = -1,
    val selectRoomInterface: HotelDetailLayoutAdapter.HotelDetailInterface,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until fillData is first called, so getItemCount returns 0 and no rows are bound
     * before then.
     */
    private var lstData: List<RoomTypeForm>? = null
    /**
     * The property is lazy, but the init block reads it at once, so it is created together with
     * the adapter.
     */
    private val paint by lazy { Paint() }
    private var userBookingRequest = UserBookingRequest()

    init {
        // Saturation 0 turns the filter into a grayscale conversion, used as the layer paint for
        // disabled rooms.
        val matrix = ColorMatrix()
        matrix.setSaturation(0F)
        paint.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * The list and booking request are replaced together, and notifyDataSetChanged rebinds every
     * row with no diffing, so callers should pass a complete list each time.
     */
    fun fillData(lstData: List<RoomTypeForm>?, bookingMode: UserBookingRequest) {
        this.lstData = lstData
        this.userBookingRequest = bookingMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotelViewHolder(
            ItemHotelDetailRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lstData?.let {
            if (it.isNotEmpty()) {
                // Only HotelViewHolder is ever created, so this cast cannot meet another holder
                // type.
                val newHolder = holder as HotelViewHolder
                newHolder.bindViewHolder(it[position])
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, limit 3 with 5 rooms gives 3 rows, limit 3 with 2 rooms gives 2 rows, and
        // limit -1 gives all 5.
        if (limit > 0 && (lstData?.size ?: 0) >= limit)
            return limit
        return lstData?.size ?: 0
    }


    inner class HotelViewHolder(val binding: ItemHotelDetailRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindViewHolder(roomTypeForm: RoomTypeForm) = with(binding) {

            // The image spans the screen width minus 40dp, and its height keeps a 327:155 ratio,
            // so a width of 654px gives a height of 310px.
            val sizeImage = (App.widthScreen - 40.dp)
            imgRoom.layoutParams.width = sizeImage
            imgRoom.layoutParams.height = (sizeImage * 155) / 327

            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            imgRoom.loadImage(roomTypeForm.imagePath.toUrl(), options)

            // ======= Show ẩn vline
            if (limit != -1) {
                // With a cap, the divider under row limit - 1 is hidden. With limit -1 this code
                // leaves the divider in whatever state the layout or an earlier bind set.
                vLine.visibility =
                    if (adapterPosition == limit - 1) View.GONE else View.VISIBLE
            }

            // ================= Room info
            val strInfoBuilder = StringBuilder()

            // Rooms with origin 1 describe the bed through getRoomBedSize and only when bedSize is
            // above 0; every other origin uses the bedType text.
            if (roomTypeForm.origin != 1) {
                if (!roomTypeForm.bedType.isNullOrEmpty()) {
                    strInfoBuilder.append(roomTypeForm.bedType).append(" | ")
                }
            } else {
                if ((roomTypeForm.bedSize ?: 0) > 0) {
                    strInfoBuilder.append(roomTypeForm.getRoomBedSize(root.context))
                        .append(" | ")
                }
            }

            if (roomTypeForm.square > 0) {
                // The square-metre unit is written as HTML superscript, which toHtml renders at
                // the end of the info line.
                strInfoBuilder.append(roomTypeForm.square)
                    .append("m<small><sup>2</sup></small>")
                    .append(" | ")
            }
            if (roomTypeForm.roomViewList.isNotEmpty()) {
                // Only the first room view is shown, in English when the app language is "en".
                if (App.instance.language == "en") {
                    strInfoBuilder.append(roomTypeForm.roomViewList.first().nameEn)
                } else {
                    strInfoBuilder.append(roomTypeForm.roomViewList.first().name)
                }

            }

            // Each part ends with " | ", so the last separator is removed after trimming. For
            // example, "King | " trims to "King |" and then becomes "King". The comma checks
            // before and after the pipe check remove commas that end the appended values.
            var strInfo: String = (strInfoBuilder.toString()).trim()

            if (strInfo.isNotEmpty() && strInfo.last() == ',') {
                strInfo = strInfo.dropLast(1).trim()
            }
            if (strInfo.isNotEmpty() && strInfo.last() == '|') {
                strInfo = strInfo.dropLast(1).trim()
            }
            if (strInfo.isNotEmpty() && strInfo.last() == ',') {
                strInfo = strInfo.dropLast(1).trim()
            }
            // The line is hidden when it is empty, for example when no bed, square or view data
            // exists.
            tvService.isVisible = strInfo.isNotEmpty()
            tvService.text = strInfo.toHtml()

            // ================= Room name
            tvName.text = roomTypeForm.name

            // Only origin 2 rooms show the cancellation policy row and the exclusive-price label.
            lnCancellationPolicy.isVisible =
                roomTypeForm.origin == 2
            tvPriceExclusive.isVisible =
                roomTypeForm.origin == 2
            cvCancellationPolicy.setOnClickListener {
                // The dialog shows the policy text, or an empty body when cancelDescription or its
                // policy is null. Its single OK button only dismisses it.
                root.context.showDialogWithPrimaryButton(root.context.getString(R.string.cancellation_policy),
                    roomTypeForm.cancelDescription?.cancellationPolicy ?: "",
                    root.context.getString(R.string.btn_ok),
                    listener = object : DialogUtilsListener() {
                        override fun onClickButtonPrimary(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
            }

            // ================= Show typeBook, Price and RoomLeft when displayRule is not null
            roomTypeForm.displayRule?.let {
                // ========= Available room
                cvRoomLeftAgoda.isVisible = (it.roomsLeft ?: 0) != 0
                // A null roomsLeft is treated as 0, which hides the card. When displayRule itself
                // is null, none of the views in this block are updated during this bind.
                tvRoomLeftAgoda.text = String.format(
                    root.context.getString(R.string.lbl_room_left), it.roomsLeft ?: 0
                )

                // ========= typeBook name
                tvTypeBook.isVisible = !it.priceTypeText.isNullOrEmpty()
                // The text is set even when it is hidden.
                tvTypeBook.text = "${it.priceTypeText}"

                // ================= Promotion
                lnPromotion.setListLabelPromotion(
                    it.typeDisplayText,
                    isLayerType = roomTypeForm.disableRoom
                )

                // The original price is passed as 0L when it equals the discount price. For
                // example, 500000 and 500000 send 0L, while 400000 and 500000 send 500000.
                tvPrice.setPrice(it.discountPrice, true, true,
                    priceOrigin = if (it.discountPrice == it.originPrice) 0L else it.originPrice)
            }

            // The memo is visible if any of the four texts is present. The gift only counts when
            // hasGift is true and the gift description is non-empty.
            val showTvCouponMemo =
                !roomTypeForm.maxHourForBookingRoom.isNullOrEmpty()
                        || !roomTypeForm.additionForBookingRoom.isNullOrEmpty()
                        || !roomTypeForm.additionForMorePromotion.isNullOrEmpty()
                        || (!roomTypeForm.giftDescription.isNullOrEmpty() && roomTypeForm.hasGift)
            tvCouponMemo.visibility = if (showTvCouponMemo) View.VISIBLE else View.GONE

            // Only one memo is shown, chosen in priority order: max-hour text, then booking
            // addition, then promotion addition, then gift description.
            tvCouponMemo.text = when {
                !roomTypeForm.maxHourForBookingRoom.isNullOrEmpty() -> {
                    roomTypeForm.maxHourForBookingRoom.toString()
                }

                !roomTypeForm.additionForBookingRoom.isNullOrEmpty() -> {
                    roomTypeForm.additionForBookingRoom.toString()
                }

                !roomTypeForm.additionForMorePromotion.isNullOrEmpty() -> {
                    roomTypeForm.additionForMorePromotion.toString()
                }

                roomTypeForm.hasGift -> {
                    roomTypeForm.giftDescription.toString()
                }

                else -> ""
            }


            // The lock view shows only for a non-empty displayLock.
            lrvLock.isVisible = !roomTypeForm.displayLock.isNullOrEmpty()
            lrvLock.setContentLock(roomTypeForm.displayLock.toString())

            // soldOut is nullable, and only an explicit true shows the label.
            tvSoldOut.visibility = if (roomTypeForm.soldOut == true) View.VISIBLE else View.GONE
            // Holders are recycled, so both branches set the same text colours, layer paints, card
            // colour and shadow. Otherwise a disabled room's grayscale could carry over to an
            // enabled one.
            if (roomTypeForm.disableRoom) {
                tvService.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.text_color_bold
                    )
                )
                tvName.setTextColor(ContextCompat.getColor(root.context, R.color.color_black))
                tvTypeBook.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.text_suspend_color
                    )
                )

                lnPromotion.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                imgRoom.setLayerType(View.LAYER_TYPE_HARDWARE, paint)

                cvChooseRoom.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_disable
                    )
                )
                cvChooseRoom.setEnableHasShadow(false)

            } else {
                cvChooseRoom.setEnableHasShadow(true)
                // A null paint removes the grayscale filter that a disabled bind may have left on
                // this view.
                lnPromotion.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                imgRoom.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                tvTypeBook.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_black
                    )
                )
                tvService.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.text_color_bold
                    )
                )
                tvName.setTextColor(ContextCompat.getColor(root.context, R.color.color_black))
                cvChooseRoom.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_primary
                    )
                )
            }


            root.setOnClickListener {
                // The room is forwarded only if it is not sold out, is available, has no
                // booking-addition text, and is available for tomorrow. In every other case the
                // tap is ignored.
                if (roomTypeForm.soldOut != true && roomTypeForm.available) {
                    if (roomTypeForm.additionForBookingRoom.isNullOrEmpty()) {
                        if (roomTypeForm.dailyTomorrowAvailable) {
                            selectRoomInterface.onItemClick(roomTypeForm)
                        }
                    }
                }
            }
        }
    }

    interface SelectRoomInterface {
        fun onItemClick(roomTypeForm: RoomTypeForm)
    }
}

/*
 * Shows a fixed, full-height bottom sheet listing room types, in which the user picks one or
 * closes it. The constructor's list, selected index and callback go to RoomTypeBottomAdapter,
 * which puts an all-room-types row in front. A row tap closes the sheet, then passes the room and
 * its adapter position to onClick. onCreateDialog builds the dialog and, once it is shown, fixes
 * the sheet's behavior.
 */
package com.selvatix.hotel.activities.rating

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.BottomSheetRoomListRatingBinding
import com.selvatix.hotel.models.form.RoomTypeForm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * index is an adapter position, so 0 is the added all-room-types row and the first real room is 1;
 * the default -1 matches no row, so nothing is checked.
 */
class BottomSheetRoomListFragment(
    private val roomList: MutableList<RoomTypeForm> = mutableListOf(),
    val index: Int = -1,
    val onClick: ((RoomTypeForm, Int) -> Unit)? = null
) :
    BaseBottomSheetDialogFragment<BottomSheetRoomListRatingBinding>() {

    override fun inflating(): (LayoutInflater) -> BottomSheetRoomListRatingBinding =
        BottomSheetRoomListRatingBinding::inflate
    private lateinit var dialog: BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the fragment manager (rotation, process restore), the sheet has neither the
        // room list nor onClick of the screen that opened it, so it closes.
        if (savedInstanceState != null) dismiss()
        binding.rcvRoom.layoutManager = LinearLayoutManager(binding.rcvRoom.context, RecyclerView.VERTICAL, false)
        binding.rcvRoom.adapter = RoomTypeBottomAdapter(
            binding.rcvRoom.context, roomList, index
        ) { room, position ->
            dismiss()
            onClick?.invoke(room, position)
        }
        binding.cvBack.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses its own style, not the one returned by getTheme.
        dialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme).apply {
            window?.apply {
                attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
            }
            // Back and outside taps do not close the sheet, so it closes only through cvBack, a
            // row tap, or the restore check in onViewCreated.
            setCancelable(false)
            setOnShowListener {
                (it as BottomSheetDialog).apply {
                    // The sheet view can only be found once the dialog is shown, which is why this
                    // setup runs in the show listener.
                    findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                        BottomSheetBehavior.from(sheet).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            // With dragging off and the state expanded, the user cannot swipe the
                            // sheet down.
                            isDraggable = false

                            // A peek height equal to the full screen height means that even the
                            // collapsed state shows the whole sheet.
                            peekHeight = Resources.getSystem().displayMetrics.heightPixels

                            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onStateChanged(bottomSheet: View, newState: Int) {

                                }

                                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                }
                            })
                        }
                    }

                }
            }
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}

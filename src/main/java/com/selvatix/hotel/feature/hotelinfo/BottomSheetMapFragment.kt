/*
 * Shows a bottom sheet of four actions for one hotel's location: copy its address to the
 * clipboard, open driving directions to it, open the in-app map screen, or cancel. The hotel is
 * stored as JSON in the fragment arguments and parsed lazily, so every click handler reads the
 * same restored object. Each action ends by dismissing the sheet, except the map action when no
 * context is attached.
 */
package com.selvatix.hotel.feature.hotelinfo

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.mapdetail.MapDetailActivity
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.BottomSheetOpenMapBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.openActivity
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.TrackUtils

class BottomSheetMapFragment() :
    BaseBottomSheetDialogFragment<BottomSheetOpenMapBinding>() {
    // The fragment manager recreates a fragment through its no-argument constructor, so the hotel
    // is kept in the arguments, which it restores; the package manager is its context's.
    constructor(hotelDetailForm: HotelDetailForm, packageManager: PackageManager) : this() {
        arguments = bundleOf("HOTEL_DETAIL" to hotelDetailForm.toJson())
    }

    /**
     * Throws if the arguments are missing, lack the key or parse to null, so the fragment must be
     * created through the secondary constructor. Parsing happens once, on first access from a
     * click handler.
     */
    val hotelDetailForm: HotelDetailForm by lazy { requireArguments().getString("HOTEL_DETAIL")!!.parseJsonToObject(HotelDetailForm::class.java)!! }
    /**
     * Read on each use, so it is only valid while the fragment is attached to a context.
     */
    private val packageManager: PackageManager get() = requireContext().packageManager

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun inflating(): (LayoutInflater) -> BottomSheetOpenMapBinding {
        return BottomSheetOpenMapBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCopyAddress.setOnClickListener {
            // A missing clipboard service leaves the address uncopied, but the sheet is still
            // dismissed.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData = ClipData.newPlainText("Address", hotelDetailForm.address)
            clipboard?.setPrimaryClip(clip)
            dismiss()
        }
        binding.tvOpenGoogle.setOnClickListener {
            context?.let {
                try {
                    // The origin is the latitude and longitude stored in the shared preferences
                    // and the destination is the hotel. For example, origin 10.1,20.2 and hotel
                    // 30.3,40.4 give .../dir/10.1,20.2/30.3,40.4/@/30.3,40.4,17z, centred on the
                    // hotel at zoom 17.
                    var mapIntent: Intent =
                        Uri.parse("https://www.google.com/maps/dir/" +
                                App.instance.sharedPref.latitude + "," + App.instance.sharedPref.longitude +
                                "/" + hotelDetailForm.latitude + "," + hotelDetailForm.longitude +
                                "/@/" + hotelDetailForm.latitude + "," + hotelDetailForm.longitude +
                                ",17z").let { Uri ->
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri
                            )
                        }
                    // Prefer the Google Maps app when the intent can be resolved
                    if (mapIntent.resolveActivity(packageManager) != null) {
                        // Restricting the package opens that app rather than a chooser. If the app
                        // is absent, startActivity throws and the catch below shows the error
                        // toast.
                        mapIntent.setPackage("com.google.android.apps.maps")
                    } else {
                        // When nothing resolves the first intent, the route is rebuilt as a plain
                        // view intent with no package set.
                        mapIntent = Uri.parse("https://www.google.com/maps/dir/" +
                                App.instance.sharedPref.latitude + "," + App.instance.sharedPref.longitude +
                                "/" + hotelDetailForm.latitude + "," + hotelDetailForm.longitude +
                                "/@" + hotelDetailForm.latitude + "," + hotelDetailForm.longitude +
                                ",17z").let { Uri ->
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri
                            )
                        }
                    }
                    startActivity(mapIntent)
                } catch (e: java.lang.Exception) {
                    // Any failure to build or launch the intent ends here, and the sheet is still
                    // dismissed afterwards.
                    Toast.makeText(it, getString(R.string.msg_error_direction_map_detail), Toast.LENGTH_SHORT).show()
                }
            }

            dismiss()
        }
        binding.tvSeeMap.setOnClickListener {
            context?.let {
                val bundle = Bundle()
                // The tap is tracked before the map screen opens.
                TrackUtils.trackEvents(it, "B9_7Viewmapbutton")
                // The hotel is passed as a Parcelable here, unlike the JSON kept in the arguments.
                bundle.putParcelable("HOTEL_DETAIL", hotelDetailForm)
                (it as Activity).openActivity(MapDetailActivity::class.java, bundle)
                dismiss()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

}

/*
 * Shows one hotel on a map screen. The hotel form arrives in the launching intent and fills the
 * name, the address and a distance line. The map fragment loads asynchronously: onMapReady stores
 * the map and, once the map has loaded, adds a scaled hotel marker. It then either zooms to the
 * hotel or, when location is allowed, adds a user marker and fits both markers in view. The
 * app-wide dontAllowLocation flag and the user coordinates stored in shared preferences decide
 * both the distance text and the camera mode. Buttons copy the address, go back, or open external
 * directions.
 */
package com.selvatix.hotel.activities.mapdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityMapDetailBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.toast.Go2JoyToast
import com.selvatix.hotel.utils.extensions.calculateDistance
import com.selvatix.hotel.utils.extensions.getDp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

class MapDetailActivity : BaseActivity<ActivityMapDetailBinding>(), OnMapReadyCallback {
    /**
     * Set only in onMapReady, so it stays null until the map fragment delivers the map.
     */
    var googleMap: GoogleMap? = null
    var hotelDetailForm: HotelDetailForm? = null
    /**
     * Reads the form stored under HOTEL_DETAIL. If it is absent or the read throws, the field
     * stays null and every hotel-dependent step below is skipped.
     */
    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        try {
            hotelDetailForm = intent?.extras?.getParcelable("HOTEL_DETAIL")
        } catch (e: Exception) {
            Log.e("MapDetailActivity", "getDataOtherScreen: ", e)
        }
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityMapDetailBinding::inflate
    }

    override fun addControls(savedInstanceState: Bundle?) {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.containerMap) as SupportMapFragment
        // Map setup is deferred to onMapReady, while the text fields below are filled right away
        // without waiting for it.
        mapFragment.getMapAsync(this)
        hotelDetailForm?.let {
            binding.tvHotelName.text = it.name
            binding.tvAddress.text = it.address
            val provinceSn = App.instance.sharedPref.provinceSn
            // When location is disallowed, the whole distance row is hidden.
            if (!App.dontAllowLocation) {
                binding.lnDistance.visibility = View.VISIBLE
                val sDistance = calculateDistance(it.distance)
                // The wording depends on province. A hotel in a province other than the stored one
                // is described relative to the centre, otherwise relative to the user. For
                // example, a stored provinceSn of 1 and a hotel provinceSn of 2 picks from_centre.
                if (provinceSn != it.provinceSn) {
                    binding.tvDistance.text = getString(R.string.from_centre, sDistance)
                } else {
                    binding.tvDistance.text = getString(R.string.from_you, sDistance)
                }
            } else {
                binding.lnDistance.visibility = View.GONE
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.imgCopy.setOnClickListener {
            val clipboard: ClipboardManager? =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Address", hotelDetailForm?.address ?: "")
            clipboard?.setPrimaryClip(clip)
            Go2JoyToast.makeToast(this, getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show()
        }
        binding.cvBack.setOnClickListener { onBackPressed() }
        binding.cvOpenGoogleMap.setOnClickListener {
            // Nothing happens when no hotel form was received.
            if (hotelDetailForm != null) {
                try {
                    // Builds a directions link from the user's stored coordinates to the hotel,
                    // centred on the hotel at zoom 17.
                    val directionUri = Uri.parse(
                        "https://www.google.com/maps/dir/${App.instance.sharedPref.latitude}," +
                                "${App.instance.sharedPref.longitude}/" +
                                "${hotelDetailForm!!.latitude}," +
                                "${hotelDetailForm!!.longitude}/" +
                                "@/${hotelDetailForm!!.latitude}," +
                                "${hotelDetailForm!!.longitude},17z"
                    )
                    var directionIntent = Intent(Intent.ACTION_VIEW, directionUri)
                    // If some installed app can handle the link, the intent is pinned to the maps
                    // app package; otherwise a second link is built and left open to any handler.
                    if (directionIntent.resolveActivity(packageManager) != null) {
                        directionIntent.setPackage("com.google.android.apps.maps")
                    } else {
                        directionIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://www.google.com/maps/dir/${App.instance.sharedPref.latitude}," +
                                        "${App.instance.sharedPref.longitude}/" +
                                        "${hotelDetailForm!!.latitude}," +
                                        "${hotelDetailForm!!.longitude}/" +
                                        "@${hotelDetailForm!!.latitude}," +
                                        "${hotelDetailForm!!.longitude},17z"
                            )
                        )
                    }
                    startActivity(directionIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        this,
                        getString(R.string.msg_error_direction_map_detail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // These settings are touched only when both fine and coarse permissions are granted. The
        // built-in location dot and button are kept off, and the user is drawn as a custom marker
        // instead.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
        }
        // Marker and camera work waits until the map has loaded, so the map already has a size
        // when newLatLngBounds with padding is applied.
        googleMap?.setOnMapLoadedCallback {
            hotelDetailForm?.let {
                //Add marker
                val width = getDp(45)
                val height = getDp(45)
                val hotelMarker =
                    ContextCompat.getDrawable(this, R.drawable.ic_theme_hotel_location) as BitmapDrawable
                // Scales the drawable's bitmap to 45 by 45 dp converted to pixels; the cast
                // expects the drawable to be a BitmapDrawable.
                val smallMarker = Bitmap.createScaledBitmap(hotelMarker.bitmap, width, height, false)
                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(it.latitude, it.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                )
                // Without location, the camera simply zooms to the hotel at level 16.
                if (App.dontAllowLocation) {
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                it.latitude,
                                it.longitude
                            ), 16f
                        )
                    )
                } else {
                    // User coordinates come from shared preferences, not from a live location fix.
                    val latitude = App.instance.sharedPref.latitude.toDouble()
                    val longitude = App.instance.sharedPref.longitude.toDouble()
                    val heightUser = getDp(21)
                    // The user marker is 17 dp wide by 21 dp tall.
                    val widthUser = getDp(17)
                    val userMarker =
                        ContextCompat.getDrawable(this, R.drawable.ic_theme_location_fill) as BitmapDrawable
                    val smallUserMarker =
                        Bitmap.createScaledBitmap(userMarker.bitmap, widthUser, heightUser, false)
                    map.addMarker(
                        MarkerOptions()
                            .position(LatLng(latitude, longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(smallUserMarker))
                    )
                    // Create a new builder
                    val builder = LatLngBounds.Builder()
                    // Include map camera wrap customer and hotel detail
                    builder.include(LatLng(latitude, longitude))
                    // Bounds spanning both points, with 108 dp of padding, keep the two markers
                    // inside the screen edges.
                    builder.include(LatLng(it.latitude, it.longitude))
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            getDp(108)
                        )
                    )
                }
            }
        }
    }
}

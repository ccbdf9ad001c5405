/*
 * Shows pending points in two tabs of a ViewPager, labelled processing and processed, each holding
 * a PendingPointFragment built with its own number. Swiping is off, so tabs change by tapping the
 * tab strip. A back card closes the screen and an info card opens a bottom sheet. When the login
 * request returns, success reopens this screen with the same intent. Any other result closes this
 * screen and the PointActivity instance held in its static field.
 */
package com.selvatix.hotel.activities.point.pending_active

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.ControllerViewPagerAdapter
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.databinding.ActivityPointPendingActiveBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.selvatix.hotel.utils.ParamsConstant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointPendingActive : Hilt_PointPendingActive<ActivityPointPendingActiveBinding>() {

    @Inject
    lateinit var viewModel: PointPendingActiveViewModel
    /**
     * Replaced with a fresh list in addControls, before the adapter is set.
     */
    var lstFragment: MutableList<Fragment> = mutableListOf()


    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityPointPendingActiveBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        // Order matters: index 0 gets the processing label and index 1 the processed label.
        lstFragment = arrayListOf(PendingPointFragment(5), PendingPointFragment(6))
        binding.viewPager.adapter = ControllerViewPagerAdapter(lstFragment, this)
        // Every position other than 0 gets the processed label.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.t_05_processing)
            } else {
                tab.text = getString(R.string.t_05_processed)
            }
        }.attach()
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener {
            onBackPressed()
        }
        binding.cvInfo.setOnClickListener {
            BottomSheetInfoPendingPoint().show(supportFragmentManager, null)
        }
        // Turns off swiping between pages; tab taps still switch them.
        binding.viewPager.isUserInputEnabled = false
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored.
        if (requestCode == ParamsConstant.REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                // Reload this screen to show the updated points
                finish()
                // Zero animations make the restart look like an in-place reload.
                overridePendingTransition(0, 0)
                startActivity(intent)
            } else {
                // If the static field is null, only this screen closes.
                PointActivity.pointActivity?.finish()
                finish()
            }
        }
    }

    class BottomSheetInfoPendingPoint : BottomSheetDialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.bottom_sheet_info_pending_point, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The non-null assertion throws if the layout has no cvBack.
            val cvBack: CardView = view.findViewById<CardView>(R.id.cvBack)!!
            cvBack.setOnClickListener {
                dismiss()
            }
        }

        override fun getTheme(): Int = R.style.CustomBottomSheetDialog
    }
}

/*
 * Shows a screen with no setup of its own; its only behavior is closing itself when the back
 * control is tapped.
 */
package com.selvatix.hotel.activities.rewardprograms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityRewardProgramsBinding

class RewardProgramsActivity : BaseActivity<ActivityRewardProgramsBinding>(), View.OnClickListener {
    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityRewardProgramsBinding::inflate
    }

    override fun addControls(savedInstanceState: Bundle?) {

    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // The activity is the listener, so onClick must check the view id, and any other view
        // wired to it does nothing.
        binding.cvBack.setOnClickListener(this@RewardProgramsActivity)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.cvBack) {
            finish()
        }
    }
}

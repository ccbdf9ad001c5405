/*
 * Shows a full-height bottom sheet that lists logged API calls. Tapping an entry swaps the list
 * for a detail pane holding a curl command rebuilt from that call, plus its response text. Both
 * panes share one toggle: the list and the detail scroll view have opposite visibility, and the
 * close icon switches between a close image and a back image. Clear-all, the back key and the back
 * button all return to the list. DialogFragment builds the dialog in onCreateDialog before the
 * view is created, so the key listener set in onViewCreated attaches to a ready dialog.
 */
package com.selvatix.hotel.utils.views.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.BottomSheetApiLogBinding
import com.selvatix.hotel.models.form.APILogForm
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.toMD5
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ApiLogBottomSheetDialog : BaseBottomSheetDialogFragment<BottomSheetApiLogBinding>() {

    override fun inflating(): (LayoutInflater) -> BottomSheetApiLogBinding {
        return BottomSheetApiLogBinding::inflate
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Clearing empties the adapter, and if the detail pane was open it also returns to the
            // list so the user is not left on an entry's detail.
            cvClearAll.setOnClickListener {
                (rcvApiFlow.adapter as ApiLogAdapter).clearAll()
                if (nstInformation.visibility == View.VISIBLE) {
                    nstInformation.visibility = View.GONE
                    rcvApiFlow.visibility = View.VISIBLE
                    imgClose.setImageResource(R.drawable.ic_close)
                }
            }
            rcvApiFlow.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // A tap fills the detail pane from the tapped entry first, then hides the list and
            // shows the back icon.
            rcvApiFlow.adapter = ApiLogAdapter(onClick = {
                loadInformApiLog(it)
                nstInformation.visibility = View.VISIBLE
                rcvApiFlow.visibility = View.GONE
                imgClose.setImageResource(R.drawable.ic_back)
            })
            (rcvApiFlow.adapter as ApiLogAdapter).notifyDataSetChanged()
            // Puts the curl text on the clipboard, then shows a toast.
            tvCopy.setOnClickListener {
                copyTextToClipboard(root.context, tvCurl.text.toString())
                Toast.makeText(
                    root.context,
                    "Lưu thành công",
                    Toast.LENGTH_LONG
                ).show()
            }
            // This button sends the response through the share chooser, not the clipboard, yet
            // shows the same toast as the copy button.
            tvCopyResponse.setOnClickListener {
                shareContent(tvResponse.text.toString())
                Toast.makeText(
                    root.context,
                    "Lưu thành công",
                    Toast.LENGTH_LONG
                ).show()
            }
            tvShare.setOnClickListener {
                shareContent(tvCurl.text.toString())
            }
            tvShareResponse.setOnClickListener {
                shareContent(tvResponse.text.toString())
            }
            // Back is acted on only at key up, so one press acts once. Key-down events and all
            // other keys return false and fall through.
            dialog?.setOnKeyListener { _, keyCode, event ->
                //Handle the back-press here
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (nstInformation.visibility == View.VISIBLE) {
                        nstInformation.visibility = View.GONE
                        rcvApiFlow.visibility = View.VISIBLE
                        imgClose.setImageResource(R.drawable.ic_close)
                    } else {
                        dismiss()
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            // Same rule as the back key: close the detail pane if it is open, otherwise dismiss
            // the sheet.
            cvBack.setOnClickListener {
                if (nstInformation.visibility == View.VISIBLE) {
                    nstInformation.visibility = View.GONE
                    rcvApiFlow.visibility = View.VISIBLE
                    imgClose.setImageResource(R.drawable.ic_close)
                } else {
                    dismiss()
                }
            }
        }

    }

    /**
     * Offers the text through the system chooser as a plain-text ACTION_SEND, with a fixed subject
     * extra.
     */
    fun shareContent(text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Replaces whatever clip is on the system clipboard with the text as a plain-text clip.
     */
    fun copyTextToClipboard(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Text", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Rebuilds the call as a multi-line curl command. The method and URL come from the log entry,
     * and the headers come from app-wide state (hashed device code, stored access token, language,
     * branch), with a literal placeholder for the secret header. A --data line is added only when
     * the request body is non-empty. Each line ends in backslash-newline so the text pastes as one
     * shell command.
     */
    @SuppressLint("SetTextI18n")
    private fun loadInformApiLog(apiLogForm: APILogForm) {
        with(binding) {
            tvCurl.text =
                "curl --location --request ${apiLogForm.method} '${apiLogForm.url}' \\\n" +
                        "--header 'Device-Encode: ${App.instance.deviceEncode.toMD5()}' \\\n" +
                        "--header 'Secret-Code: YOUR_SECRET_CODE' \\\n" +
                        "--header 'Content-Type: application/json;charset=UTF-8' \\\n" +
                        "--header 'Authorization: ${App.instance.sharedPref.tokenAccess}' \\\n" +
                        "--header 'Localization: ${App.instance.language}' \\\n" +
                        "--header 'branching: ${App.instance.branch}' \\\n" +
                        "--header 'requester: mobile-app' \\\n${if (apiLogForm.request.isNotNullOrEmpty()) "--data '${apiLogForm.request}'" else ""}"
            // A null response shows as empty text; trimIndent strips common leading indentation.
            tvResponse.text = (apiLogForm.response ?: "").trimIndent()
            // The access token is masked before the command goes to the log
            LogUtils.logD(tvCurl.text.toString().replace(Regex("Authorization: [^']*"), "Authorization: ***"),"APILog")
        }
    }

    /**
     * Assigned only in onCreateDialog, so it must not be read before the fragment builds its
     * dialog.
     */
    protected lateinit var dialog:BottomSheetDialog
    /**
     * Builds a non-cancelable sheet, so outside taps don't close it; the back key is handled by
     * the key listener set in onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme)
        dialog.window?.attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
        dialog.setCancelable(false)
        // The sheet's view exists only once the dialog is shown, so sizing happens here. The sheet
        // is stretched to match its parent, opened expanded and locked against dragging. Its peek
        // height is set to the screen height so it cannot rest half-open.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Handle state changes if needed
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // React to dragging events if needed
                    }
                })
            }
        }
        return dialog
    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the new height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}

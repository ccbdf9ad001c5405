/*
 * Shows a warning dialog with an icon, a title, a body, an optional HTML sub-text and one or two
 * buttons, usually assembled through the nested Builder. Button presses go to an
 * OnItemClickListener, whose defaults all just dismiss, and the first button can also run a
 * standalone callback. The isRunning flag ties the clicks to the dismiss listener: a press sets
 * it, show clears it, and a dismissal without it is reported as an outside click. On dismissal, a
 * hosting BaseActivity that still references this popup releases it.
 */
package com.selvatix.hotel.utils.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.DialogWarningWithIconBinding
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.toHtml

@Suppress("DEPRECATION")
class PopupWithIconDialog constructor(
    mContext: Context,
    var idIcon: Int = 0,
    var title: String = "",
    var content: String = "",
    var contentSub: String = "",
    var nameButton1: String = "",
    var nameButton2: String = "",
    var isShowButton2: Boolean = false,
    var isCancel: Boolean = true,
    var listener: OnItemClickListener? = null,
    var singleButtonClicked: (() -> Unit)?,
    var type: PopupWarning? = null
) : BaseDialog<DialogWarningWithIconBinding>(mContext) {

    // Set once a button is pressed, so the following dismissal is not reported as an outside click
    var isRunning: Boolean = false

    // The context the dialog was created with; the dialog's own context is a theme wrapper around it
    private val hostContext: Context = mContext

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        binding.apply {
            setCancelable(isCancel)
            // The sub-text is hidden when it is empty and is otherwise rendered as HTML through
            // toHtml.
            tvContentSub.isVisible = contentSub.isNotNullOrEmpty()
            tvContentSub.text = contentSub.toHtml()
            tvTitle.text = title
            tvContent.text = content
            imgIcon.setImageResource(idIcon)
            tvButton1.text = nameButton1
            // isRunning is set before the listener runs, because the default onClickButton1
            // dismisses the dialog and the dismiss listener must already see the press. When
            // singleButtonClicked is set, the dialog is dismissed before that callback runs.
            cvButton1.setOnClickListener {
                isRunning = true
                listener?.onClickButton1(this@PopupWithIconDialog)
                singleButtonClicked?.let {
                    dismiss()
                    it.invoke()
                }
            }
            // The second button's label and click handler are only set when it is shown; with
            // isShowButton2 false it stays gone and has no handler.
            cvButton2.isVisible = isShowButton2
            if (isShowButton2) {
                tvButton2.text = nameButton2
                cvButton2.setOnClickListener {
                    isRunning = true
                    listener?.onClickButton2(this@PopupWithIconDialog)
                }
            }
            // onDismiss fires for every dismissal, and onClickOutside follows only when no button
            // was pressed since the last show, for example after a back press or an outside touch.
            this@PopupWithIconDialog.setOnDismissListener {
                listener?.onDismiss(this@PopupWithIconDialog)
                if (!isRunning) {
                    listener?.onClickOutside(this@PopupWithIconDialog)
                }
                // A hosting BaseActivity that still holds this popup lets it go; a popup shown since stays.
                if (hostContext is BaseActivity<*> && hostContext.popupWarning === this@PopupWithIconDialog) {
                    hostContext.dismissPopupWarning()
                }
            }
        }
    }

    /**
     * Clearing the flag before showing lets a reused instance report outside dismissals again
     * after an earlier button press.
     */
    override fun show() {
        isRunning = false
        super.show()
    }

    override fun inflating(): (LayoutInflater) -> DialogWarningWithIconBinding =
        DialogWarningWithIconBinding::inflate

    override fun addEvents() {

    }

    /**
     * Every default method dismisses the dialog, so a subclass overrides only the events it
     * handles differently.
     */
    open class OnItemClickListener {
        open fun onClickButton1(dialog: PopupWithIconDialog) {
            dialog.dismiss()
        }

        open fun onClickButton2(dialog: PopupWithIconDialog) {
            dialog.dismiss()
        }

        open fun onClickOutside(dialog: PopupWithIconDialog) {
            dialog.dismiss()
        }

        open fun onDismiss(dialog: PopupWithIconDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Collects the settings in mutable fields through chainable setters; type has no setter here
     * and stays null unless it is assigned directly.
     */
    class Builder(private val mContext: Context) {
        var dialog: PopupWithIconDialog? = null
        var idIcon = 0
        var title = ""
        var content = ""
        var contentSub = ""
        var nameButton1 = ""
        var nameButton2 = ""
        var isShowButton2 = false
        var isCancelable = true
        var listener: OnItemClickListener? = null
        var singleButtonClicked: (() -> Unit)? = null
        var type: PopupWarning? = null

        fun title(title: String): Builder {
            this.title = title;
            return this
        }

        fun setIcon(idIcon: Int): Builder {
            this.idIcon = idIcon
            return this
        }

        fun content(content: String): Builder {
            this.content = content
            return this
        }

        fun contentSub(contentSub: String): Builder {
            this.contentSub = contentSub
            return this
        }

        fun nameButton1(nameButton1: String): Builder {
            this.nameButton1 = nameButton1
            return this
        }

        fun nameButton2(nameButton2: String): Builder {
            this.nameButton2 = nameButton2
            return this
        }

        fun showButton2(isShowButton2: Boolean): Builder {
            this.isShowButton2 = isShowButton2
            return this
        }

        fun cancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setItemClickListener(listener: OnItemClickListener): Builder {
            this.listener = listener
            return this
        }

        fun setSingLeButtonClicked(singleButtonClicked: (() -> Unit)?): Builder {
            this.singleButtonClicked = singleButtonClicked
            return this
        }

        /**
         * The first build creates and caches the dialog, and later calls return that same
         * instance, so setters called after it have no effect on the result.
         */
        fun build(): PopupWithIconDialog {
            if (dialog == null) {
                dialog = PopupWithIconDialog(
                    mContext = mContext,
                    idIcon = idIcon,
                    title = title,
                    content = content,
                    contentSub = contentSub,
                    nameButton1 = nameButton1,
                    nameButton2 = nameButton2,
                    isShowButton2 = isShowButton2,
                    isCancel = isCancelable,
                    listener = listener,
                    singleButtonClicked = singleButtonClicked,
                    type = type
                )
            }
            return dialog!!
        }
    }
}

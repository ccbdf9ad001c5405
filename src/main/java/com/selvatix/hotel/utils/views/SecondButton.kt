/*
 * Builds a card-style button: the constructor reads title, icon, text colour, corner radius and
 * typography from the SecondButton styleable, then styles the card from two flags. Setting
 * isActive or isOutLine re-runs initViews, which enables the card only while active and picks the
 * grey disabled look, the outlined white look or the filled secondary look. By default a tap
 * finishes the host Activity; setOnClickButton replaces that listener with the caller's action and
 * raises isClicking for one second. loadFontDesign maps a FontDesign value to an Open Sans asset
 * and a dimension size for the title.
 */
package com.selvatix.hotel.utils.views

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewButtonCustomBinding
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.textview.FontDesign
import com.selvatix.hotel.utils.views.textview.FontStyleTextView

class SecondButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this frame before the init block, which the setters and initViews
     * rely on.
     */
    val binding = ViewButtonCustomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The initializer writes the backing field without the setter; every later assignment,
     * including the ones in init, restyles the button at once through initViews.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            initViews()
        }

    /**
     * Only consulted while isActive is true; an inactive button gets the disabled look whatever
     * this holds.
     */
    var isOutLine: Boolean = false
        set(value) {
            field = value
            initViews()
        }
    /**
     * Set true on each tap through setOnClickButton and cleared by a main-thread post one second
     * later; with taps at 0 ms and 500 ms it drops back to false at 1000 ms, because the first
     * post fires first.
     */
    var isClicking = false

    init {
        // styleable indices: 0 icon, 1 radius, 2 design style, 3 text style,
        // 4 active, 5 outline, 6 title, 7 font size, 8 text color
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SecondButton, 0, 0).also {
                // A missing sbTitle gives null, which leaves the title empty.
                binding.tvTitle.text =
                    it.getString(R.styleable.SecondButton_sbTitle)
                // Both of these assignments go through their setters, so initViews runs twice here
                // before the remaining attributes are read.
                isActive = it.getBoolean(R.styleable.SecondButton_sbActive, false)
                isOutLine = it.getBoolean(R.styleable.SecondButton_sbOutline, false)
                // ic_close doubles as the no-icon default: when it comes back the image is GONE
                // and takes no space, so a button explicitly given ic_close also shows no icon.
                val src =
                    it.getResourceId(R.styleable.SecondButton_sbIcon, R.drawable.ic_close)
                binding.imgSecondButton.setImageResource(src)
                binding.imgSecondButton.visibility =  if (src != R.drawable.ic_close) View.VISIBLE else View.GONE
                // initViews, run at the end of init, sets the title colour again whether the
                // button is active or not, so this value is replaced.
                binding.tvTitle.setTextColor(
                    it.getColor(
                        8,
                        ContextCompat.getColor(context, R.color.white)
                    )
                )

                // The default radius is 10 times the system display density in px: at density 2.0
                // that is 20 px.
                binding.cvButton.radius =
                    it.getDimension(
                        1,
                        10 * Resources.getSystem().displayMetrics.density
                    )

                // The integer is an ordinal into FontStyleTextView; -1 (attribute absent) falls
                // back to REGULAR, and a value at or past the enum's size throws.
                val textStyle = it.getInt(R.styleable.SecondButton_sbTextStyle, -1)
                val fontStyle = if (textStyle >= 0) FontStyleTextView.values()[textStyle]
                else FontStyleTextView.REGULAR
                // This typeface is applied only when no font design is given; loadFontDesign picks
                // its own asset otherwise.
                val font = when (fontStyle) {
                    FontStyleTextView.REGULAR -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_regular.ttf"
                    )
                    FontStyleTextView.LIGHT -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_light.ttf"
                    )
                    FontStyleTextView.SEMI_BOLD -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_semi_bold.ttf"
                    )
                    FontStyleTextView.BOLD -> Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_bold.ttf"
                    )
                }
                // Same ordinal lookup into FontDesign, with an absent attribute meaning NORMAL.
                val designStyle = it.getInt(R.styleable.SecondButton_sbFontDesign, -1)
                val fontDesign = if (designStyle >= 0) FontDesign.values()[designStyle]
                else FontDesign.NORMAL
                // Only the NORMAL path reads the attribute font size; any other design takes its
                // size from a dimension resource instead.
                if (fontDesign != FontDesign.NORMAL) loadFontDesign(fontDesign)
                else {
                    binding.tvTitle.typeface = font
                    // The size is in raw px: the default 14 * density gives 42 px at density 3.0,
                    // and system density leaves out the user's font scale.
                    binding.tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, it.getDimension(
                            7,
                            14 * Resources.getSystem().displayMetrics.density
                        )
                    )
                }
            }
        // The TypedArray must not be read after recycling, so all attribute reads stay inside the
        // also block above.
        attributes.recycle()
        // Applies the final look once more after every attribute is read, then installs the
        // default finish-Activity click listener.
        initViews()
        addEvents()
    }

    /**
     * Replaces the listener from addEvents, since a view keeps a single click listener; the
     * callback runs synchronously before the reset of isClicking is posted.
     */
    fun setOnClickButton(complete: (() -> Unit)? = null) {
        binding.cvButton.setOnClickListener {
            isClicking = true
            complete?.invoke()
            Handler(Looper.getMainLooper()).postDelayed(
                { isClicking = false },
                1000
            )
        }
    }

    /**
     * Called by initViews while isActive is true. Outline mode draws a 2dp primary stroke on white
     * with primary text; otherwise the stroke width is zero and the fill depends on isActive.
     */
    private fun changeOutline(isOutLine: Boolean) {
        binding.apply {
            if (isOutLine) {
                cvButton.strokeWidth = 2.dp
                cvButton.strokeColor =
                    ContextCompat.getColor(context, R.color.color_primary)
                cvButton.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_primary
                    )
                )
            } else {
                cvButton.strokeWidth = 0.dp
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_on_secondary
                    )
                )
                if (isActive) {
                    cvButton.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.secondary_second_normal
                        )
                    )
                    cvButton.strokeColor = ContextCompat.getColor(
                        context,
                        R.color.secondary_second_normal
                    )
                } else notActive()
            }
        }
    }

    /**
     * Public, so callers can grey the button without changing isActive, but it leaves cvButton
     * enabled; the next isActive or isOutLine assignment restyles it from the flags.
     */
    fun notActive() {
        binding.apply {
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.content_on_btndisable
                )
            )
            cvButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.secondary_btn_disable
                )
            )
            cvButton.strokeColor =
                ContextCompat.getColor(context, R.color.secondary_btn_disable)
        }
    }

    private fun initViews() {
        // A disabled card delivers no clicks, so an inactive button ignores both the default
        // finish listener and one set through setOnClickButton.
        binding.cvButton.isEnabled = isActive
        if (!isActive) notActive()
        else if (isActive) changeOutline(isOutLine)
        else binding.cvButton.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.neutral_08
            )
        )
    }

    fun setTitle(string: String) {
        binding.tvTitle.text = string
    }

    fun addEvents() {
        // When the context is not an Activity, for example a ContextWrapper, the cast throws
        // ClassCastException, which is caught and passed to FirebaseUtils.logCrashlytics. Calling
        // addEvents again puts this listener back over one set by setOnClickButton.
        binding.cvButton.setOnClickListener {
            try {
                (context as Activity).finish()
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
            }
        }
    }

    /**
     * Branches with an empty body, and the else, leave the title's typeface and size as the layout
     * set them, because init skips its own font and size whenever a design is given. Sizes come
     * from dimension resources in px, so the sp scaling of those resources is kept.
     */
    private fun loadFontDesign(fontDesign: FontDesign) {
        binding.apply {
            when (fontDesign) {
                FontDesign.TITLE_LARGE_BOLD -> {

                }
                FontDesign.TITLE_LARGE_SEMIBOLD -> {

                }
                FontDesign.TITLE_MEDIUM_BOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_24sp
                        )
                    )
                }
                FontDesign.TITLE_MEDIUM_SEMIBOLD -> {

                }
                FontDesign.TITLE_MEDIUM_REGULAR -> {

                }
                FontDesign.TITLE_SMALL_BOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_18sp
                        )
                    )
                }
                FontDesign.TITLE_SMALL_SEMIBOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_semi_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_18sp
                        )
                    )
                }
                FontDesign.TITLE_SMALL_REGULAR -> {

                }
                FontDesign.CONTENT_LARGE_BOLD -> {

                }
                FontDesign.CONTENT_LARGE_SEMIBOLD -> {

                }
                FontDesign.CONTENT_MEDIUM_BOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_16sp
                        )
                    )
                }
                FontDesign.CONTENT_MEDIUM_SEMIBOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_semi_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_16sp
                        )
                    )
                }
                FontDesign.CONTENT_MEDIUM_REGULAR -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_regular.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_16sp
                        )
                    )
                }
                FontDesign.CONTENT_SMALL_BOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_14sp
                        )
                    )
                }
                FontDesign.CONTENT_SMALL_SEMIBOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_semi_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_14sp
                        )
                    )
                }
                FontDesign.CONTENT_SMALL_REGULAR -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_regular.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_14sp
                        )
                    )
                }
                FontDesign.CONTENT_X_SMALL_BOLD -> {

                }
                FontDesign.CONTENT_X_SMALL_SEMIBOLD -> {
                    tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        "fonts/open_sans_semi_bold.ttf"
                    )
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                            R.dimen.text_size_12sp
                        )
                    )
                }
                FontDesign.CONTENT_X_SMALL_REGULAR -> {

                }
                else -> {}
            }
        }
    }
}

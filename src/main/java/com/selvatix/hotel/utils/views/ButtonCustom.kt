/*
 * A card-style button: it inflates a title-over-card layout, reads its XML attributes once during
 * construction, and redraws itself whenever isActive or isOutLine changes. Every colour change
 * goes through initViews, which enables the card only while isActive is true and sends it to
 * either the disabled look (disableUI) or the filled/outlined look (changeOutline). The title's
 * typeface and size come from either a whole FontDesign preset or a FontStyleTextView weight plus
 * a separate size. Until setOnClickButton replaces it, a tap finishes the host Activity.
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
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewButtonCustomBinding
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.textview.FontDesign
import com.selvatix.hotel.utils.views.textview.FontStyleTextView

class ButtonCustom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment re-runs initViews, so the look and the card's enabled flag follow at once;
     * init only assigns it after binding exists, because initViews reads binding.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            initViews()
        }
    /**
     * Only visible while isActive is true: initViews sends an inactive button to disableUI
     * whatever this flag holds.
     */
    var isOutLine: Boolean = false
        set(value) {
            field = value
            initViews()
        }
    /**
     * True from a tap until the delayed reset runs, and also reset by that timer, so callers can
     * read it to tell a recent tap.
     */
    var isClicking = false

    /**
     * Replaces the listener that addEvents installed in init, so the default finish-Activity tap
     * no longer runs once this is called.
     */
    fun setOnClickButton(complete: (() -> Unit)? = null) {
        binding.cvButton.setOnClickListener {
            isClicking = true
            complete?.invoke()
            // Each tap posts its own reset: taps at 0 s and 2 s leave the flag true only until 3
            // s, when the first reset runs.
            Handler(Looper.getMainLooper()).postDelayed(
                { isClicking = false },
                3000L
            )
        }
    }

    /**
     * Outline look: a 2 dp primary stroke on a white card with primary text; without outline,
     * white text on a primary card, or the disabled colours when inactive.
     */
    private fun changeOutline(isOutLine: Boolean) {
        if (isOutLine) {
            binding.cvButton.strokeWidth = 2.dp
            binding.cvButton.strokeColor =
                ContextCompat.getColor(this.context, R.color.color_primary)
            binding.cvButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.white
                )
            )
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.color_primary
                )
            )
        } else {
            // Clears any stroke left from an earlier outlined state, since the card keeps its last
            // stroke width.
            binding.cvButton.strokeWidth = 0.dp
            binding.tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.white))
            if (isActive) {
                binding.cvButton.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.color_primary
                    )
                )
                binding.cvButton.strokeColor =
                    ContextCompat.getColor(this.context, R.color.color_primary)
            } else {
                disableUI()
            }
        }
    }

    /**
     * Changes colours only; the card's enabled flag is left as it is, because only initViews sets
     * it.
     */
    fun disableUI() {
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this.context,
                R.color.content_on_btndisable
            )
        )
        binding.cvButton.setCardBackgroundColor(
            ContextCompat.getColor(
                this.context,
                R.color.secondary_btn_disable
            )
        )
        binding.cvButton.strokeColor =
            ContextCompat.getColor(this.context, R.color.secondary_btn_disable)
    }

    private fun initViews() {
        // A disabled card ignores taps, so listeners set by setOnClickButton or addEvents fire
        // only while isActive is true.
        binding.cvButton.isEnabled = isActive
        when {
            !isActive -> disableUI()
            isActive -> changeOutline(isOutLine)
            else -> {
                binding.cvButton.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.neutral_08
                    )
                )
            }
        }
    }

    /**
     * Inflated with attachToRoot true, so the card becomes this FrameLayout's child; it must be
     * assigned before the isActive and isOutLine setters run in init.
     */
    val binding: ViewButtonCustomBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewButtonCustomBinding.inflate(layoutInflater, this, true)
        // Every attribute is read from this array before recycle() is called near the end of init.
        val typedValue =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ButtonCustom, 0, 0)
        val title = typedValue.getString(R.styleable.ButtonCustom_cod_titleBtn)
        binding.tvTitle.text = title
        // Both setters trigger initViews, so the state look is already applied before the
        // remaining attributes are read.
        isActive = typedValue.getBoolean(R.styleable.ButtonCustom_cod_active, false)
        isOutLine = typedValue.getBoolean(R.styleable.ButtonCustom_cod_outline, false)
        val titleColor = typedValue.getColor(
            R.styleable.ButtonCustom_cod_titleColor,
            ContextCompat.getColor(context, R.color.white)
        )
        binding.tvTitle.setTextColor(titleColor)

        // The default is 10 dp in pixels at the system density, for example 20 px at density 2.0.
        val radiusButton = typedValue.getDimension(
            R.styleable.ButtonCustom_cod_loadRadiusCV,
            Resources.getSystem().displayMetrics.density * 10
        )
        binding.cvButton.radius = radiusButton
        // The attribute's integer is used as an enum ordinal; a missing attribute yields -1, which
        // takeIf turns into null, giving REGULAR.
        val fontStyleType = typedValue.getInt(
            R.styleable.ButtonCustom_cod_loadFontStyleType, -1
        ).takeIf { it >= 0 }?.let { FontStyleTextView.values()[it] }
            ?: FontStyleTextView.REGULAR
        val typeFont = when (fontStyleType) {
            FontStyleTextView.REGULAR -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_regular.ttf"
                )
            }
            FontStyleTextView.LIGHT -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_light.ttf"
                )
            }
            FontStyleTextView.SEMI_BOLD -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_semi_bold.ttf"
                )
            }
            FontStyleTextView.BOLD -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_bold.ttf"
                )
            }
        }
        // Same ordinal mapping as the font style: no attribute means NORMAL.
        val fontDesign = typedValue.getInt(
            R.styleable.ButtonCustom_cod_loadFontDesign, -1
        ).takeIf { it >= 0 }?.let { FontDesign.values()[it] } ?: FontDesign.NORMAL
        // Any preset other than NORMAL sets both typeface and size itself, so the font style and
        // the cod_sizeTitle attribute are ignored for it.
        if (fontDesign != FontDesign.NORMAL) {
            loadFontDesign(fontDesign)
        } else {
            binding.tvTitle.typeface = typeFont
            // The default is 14 times the system density, for example 42 px at density 3.0, set in
            // pixels so it is not scaled again.
            val sizeTitle = typedValue.getDimension(
                R.styleable.ButtonCustom_cod_sizeTitle,
                Resources.getSystem().displayMetrics.density * 14
            )
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTitle)
        }

        // Zero means the attribute was absent; only then does the layout's own card height stay.
        val heightCV = typedValue.getDimension(R.styleable.ButtonCustom_cod_loadHeightCV, 0f)
        if (heightCV != 0f) {
            val layoutParams = binding.cvButton.layoutParams
            layoutParams.height = heightCV.toInt()
            binding.cvButton.layoutParams = layoutParams
        }
        typedValue.recycle()
        // Runs once more after every attribute is read, then installs the default tap handler.
        initViews()
        addEvents()
    }

    fun setTitle(string: String) {
        binding.tvTitle.text = string
    }

    /**
     * Finishes the Activity only when context is an Activity instance; any exception thrown is
     * passed to FirebaseUtils.logCrashlytics instead of propagating.
     */
    fun addEvents() {
        binding.cvButton.setOnClickListener {
            try {
                if (context is Activity) {
                    (context as Activity).finish()
                }
            } catch (exception: Exception) {
                FirebaseUtils.logCrashlytics(exception)
            }
        }
    }

    /**
     * Sizes come from dimen resources already in pixels; presets without a branch here leave the
     * title's typeface and size as the layout set them.
     */
    private fun loadFontDesign(type: FontDesign) {
        when (type) {
            FontDesign.TITLE_SMALL_BOLD -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_18sp)
                )
            }
            FontDesign.TITLE_MEDIUM_BOLD -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_24sp)
                )
            }
            FontDesign.TITLE_SMALL_SEMIBOLD -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_18sp)
                )
            }
            FontDesign.CONTENT_MEDIUM_REGULAR -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_16sp)
                )
            }
            FontDesign.CONTENT_MEDIUM_BOLD -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_16sp)
                )
            }
            FontDesign.CONTENT_SMALL_SEMIBOLD -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_14sp)
                )
            }
            FontDesign.CONTENT_SMALL_REGULAR -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_14sp)
                )
            }
            FontDesign.CONTENT_X_SMALL_SEMIBOLD -> {
                binding.tvTitle.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf")
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_12sp)
                )
            }
            else -> {}
        }
    }
}

/*
 * Shows a flat, scrollable list of products gathered from several product types, lets the user
 * change each product's quantity, and keeps a running total price. fillData flattens the types
 * into one product list and records each type's sn and the index of its first product. Those
 * records back the lookups between list positions and a current type position. Quantity changes
 * from the plus and minus buttons or from updateProductQuantity adjust mCurrentPrice by line
 * totals and report it through the confirm-price callback. The callbacks and flags should be set
 * before rows are bound.
 */
package com.selvatix.hotel.activities.specialproduct.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.specialproductdetail.SpecialProductDetailActivity
import com.selvatix.hotel.databinding.ItemSpecialProductVerticalBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setColorSvg
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SpecialProductVerticalAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mListProduct = mutableListOf<SpecialProductForm>()
    /**
     * When true, rows hide the quantity controls and only show product details and open the detail
     * screen.
     */
    private var mIsOnlyView = false
    /**
     * Running total of num * price across all products; rebuilt by fillData and then adjusted one
     * step at a time.
     */
    private var mCurrentPrice: Long = 0
    private var mOnUpdateConfirmPrice: ((currentPrice: Long) -> Unit)? = null
    private var mOnDeleteLastItem: ((name: String, pos: Int) -> Unit)? = null
    /**
     * Type sns in the order given to fillData, so a type's index here is its type position; a null
     * sn is stored as 0.
     */
    private val mListType = mutableListOf<Int?>()
    // type sn -> index of the first product of that type
    private val mListFirstPositionEachType = mutableMapOf<Int?, Int>()
    /**
     * Index into mListType; it must be in range before isChangeType or getFirstPosProduct is
     * called.
     */
    private var mCurrentTypePos: Int = 0
    /**
     * While true, the minus button may take the last selected product down to zero instead of
     * calling the delete-last-item callback.
     */
    var firstOpen = true
    /**
     * Together with a product's prepare flag, this decides whether its quantity is locked.
     */
    var isCurrentDate = true
    fun setOnlyView(mIsOnlyView: Boolean) {
        this.mIsOnlyView = mIsOnlyView
    }

    /**
     * Example: types holding 3 and 2 products give first positions 0 and 3 (size after adding
     * minus the count added), and five rows in all.
     */
    fun fillData(lstProductType: List<SpecialProductTypeForm>) {
        mListProduct.clear()
        mListFirstPositionEachType.clear()
        mListType.clear()
        lstProductType.forEach { type ->
            mListProduct.addAll(type.productList)
            mListType.add(type.sn ?: 0)
            mListFirstPositionEachType[type.sn] = mListProduct.size - type.productList.size
        }
        mCurrentPrice = mListProduct.sumOf { it.num * it.price }
        notifyDataSetChanged()
    }

    /**
     * Products are matched by sn, and incoming products with no match are skipped. The callback
     * fires once after the loop, even if nothing matched, and any exception is sent to Crashlytics
     * rather than thrown.
     */
    fun updateProductQuantity(listProductSelected: MutableList<SpecialProductForm>) {
        try {
            for (product in listProductSelected) {
                val index = mListProduct.indexOfFirst { it.sn == product.sn }
                if (index > -1) {
                    mCurrentPrice -= mListProduct[index].num * mListProduct[index].price
                    mListProduct[index].num = product.num
                    // Replaces the old line total with the new one (num * price). fillData
                    // recomputes mCurrentPrice from the loaded quantities.
                    mCurrentPrice += product.num * product.price
                    notifyItemChanged(index)
                }
            }
            mOnUpdateConfirmPrice?.invoke(mCurrentPrice)

        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * True when typeSn differs from the sn at the current type position.
     */
    fun isChangeType(typeSn: Int): Boolean {
        return mListType[mCurrentTypePos] != typeSn
    }

    fun setCurrentTypePos(position: Int) {
        mCurrentTypePos = position
    }

    /**
     * A product with no type sn is reported as type 0.
     */
    fun getTypeSnByProductPos(productPosition: Int): Int {
        return mListProduct[productPosition].productTypeSn ?: 0
    }

    /**
     * Returns -1 when the sn is not among the loaded types.
     */
    fun getPosTypeBySn(sn: Int?): Int {
        return mListType.indexOf(sn)
    }

    /**
     * Falls back to 0 when the current type has no recorded first position.
     */
    fun getFirstPosProduct(): Int {
        return mListFirstPositionEachType[mListType[mCurrentTypePos]] ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSpecialProductVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards the cast and the list lookup in bindViewHolder when there are no products.
        if (mListProduct.isNotEmpty()) {
            (holder as HotelViewHolder).bindViewHolder()
        }
    }

    override fun getItemCount(): Int {
        return mListProduct.size
    }

    inner class HotelViewHolder(val binding: ItemSpecialProductVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder() {
            // Reads by adapterPosition, so the row follows the product now at that position.
            val item = mListProduct[adapterPosition]
            binding.lnSelectQuantity.visibility = if (!mIsOnlyView) View.VISIBLE else View.GONE

            if (!mIsOnlyView) {
                binding.lnQuantity.isSelected = item.num > 0
                binding.tvQuantity.text = item.num.toString()
                binding.cvMinus.setOnClickListener {
                    // If this is the only selected product, its count is 1 and firstOpen is false,
                    // the delete-last-item callback is invoked with its name and position, and the
                    // count and total are left unchanged.
                    if (item.num > 0) {
                        val listSelected = mListProduct.filter { it.num > 0 }
                        if (listSelected.size == 1 && item.num == 1 && !firstOpen) {
                            mOnDeleteLastItem?.invoke(item.nameProduct.orEmpty(), adapterPosition)
                            return@setOnClickListener
                        }
                        item.num--
                        notifyItemChanged(adapterPosition)
                        mCurrentPrice -= item.price
                        mOnUpdateConfirmPrice?.invoke(mCurrentPrice)
                    }
                }
                // Prepare items are locked on the current date: both buttons are disabled and
                // greyed out. Otherwise the count is shown in the primary colour when above zero
                // and in black at zero.
                if (item.prepare && isCurrentDate) {
                    binding.cvMinus.isEnabled = false
                    binding.cvPlus.isEnabled = false
                    binding.tvQuantity.setTextColor(ContextCompat.getColor(binding.root.context,R.color.text_suspend_color))
                    binding.tvTitleQuantity.setTextColor(ContextCompat.getColor(binding.root.context,R.color.text_suspend_color))
                    binding.imgMinus.setColorSvg(R.color.text_suspend_color)
                    binding.imgPlus.setColorSvg(R.color.text_suspend_color)
                } else {
                    if (item.num > 0) binding.tvQuantity.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color_primary))
                    else binding.tvQuantity.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color_black))
                    binding.cvMinus.isEnabled = true
                    binding.cvPlus.isEnabled = true
                    binding.tvTitleQuantity.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color_black))
                    binding.imgMinus.setColorSvg(R.color.color_black)
                    binding.imgPlus.setColorSvg(R.color.color_black)
                }
                binding.cvPlus.setOnClickListener {
                    // Prepare items can be increased only when isCurrentDate is false, matching
                    // the disabled buttons above. Example: price 50000 and num 2 gives num 3 and
                    // adds 50000 to the total.
                    if (item.prepare) {
                        if (!isCurrentDate) {
                            mListProduct[adapterPosition].apply {
                                item.num++
                                num = item.num
                            }
                            notifyItemChanged(adapterPosition)
                            mCurrentPrice += item.price
                            mOnUpdateConfirmPrice?.invoke(mCurrentPrice)
                        }
                    } else {
                        mListProduct[adapterPosition].apply {
                            item.num++
                            num = item.num
                        }
                        notifyItemChanged(adapterPosition)
                        mCurrentPrice += item.price
                        mOnUpdateConfirmPrice?.invoke(mCurrentPrice)
                    }
                }
            }
            // Every row opens the detail screen, including rows in view-only mode, and passes the
            // product as the SPECIAL_PRODUCT extra.
            binding.cstItem.setOnClickListener {
                TrackUtils.trackEvents(binding.root.context, "C9_16_1SelectProductonList")
                val intent =
                    Intent(binding.root.context, SpecialProductDetailActivity::class.java)
                intent.putExtra("SPECIAL_PRODUCT", item)
                binding.root.context.startActivity(intent)
            }
            binding.tvProductTypeName.text = item.nameTypeProduct
            binding.tvProductName.text = item.nameProduct
            binding.tvPriceFinal.text = item.price.formatCurrencyWithUnit(binding.root.context, true)
            // The description view is shown only for prepare products.
            binding.tvDescription.visibility = if (item.prepare) View.VISIBLE else View.GONE
            // Glide caches the image on disk in both its source and transformed forms.
            binding.ivProduct.loadImage(
                item.imagePath.toUrl(),
                requestOptions = RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            )
        }

    }

    // Selected products, or the whole list when nothing is selected
    fun getLastProductList() =
        mListProduct.filter { it.num > 0 }.toMutableList().ifEmpty { mListProduct }

    /**
     * Sets the count to zero without refreshing the row and without changing mCurrentPrice, so the
     * caller must do both.
     */
    fun clearSeletecedList(position: Int) {
        mListProduct[position].num = 0
    }

    /**
     * Receives the new total after every quantity change.
     */
    fun setOnUpdateConfirmPrice(mOnUpdateConfirmPrice: ((currentPrice: Long) -> Unit)?) {
        this.mOnUpdateConfirmPrice = mOnUpdateConfirmPrice
    }

    /**
     * Receives the product name and position when removing the last selected item needs handling
     * outside the adapter.
     */
    fun setOnDeleteLastItem(mOnDeleteLastItem: ((name: String, pos: Int) -> Unit)?) {
        this.mOnDeleteLastItem = mOnDeleteLastItem
    }
}

/*
 * A RecyclerView adapter picks each row's layout by the item's runtime class. dslViewType maps a
 * class to a layout id, which becomes the view type, plus an optional VHConfig block.
 * getItemViewType records which config produced each view type. onCreateViewHolder and
 * RvViewHolder look that config up later, so a view type has to be resolved before its holders are
 * created, which RecyclerView does. Lists are passed through flatten when set or added. Binding
 * layouts get the item set as a binding variable, while other layouts are inflated plainly. The
 * adapter also supports an optional attach animation and forwards check-state changes to
 * checkListener.
 */
package com.ralnonia.core.lyx.rv

import android.content.Context
import android.util.NoSuchPropertyException
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.widget.rv.anim.AlphaAnimation
import app.widget.rv.anim.AnimationStep
import app.ui.callback.ItemStateListener
import app.widget.rv.expand.Checkable
import app.widget.rv.expand.flatten
import app.ui.listener.ViewAttachListener
import com.ralnonia.core.lyx.rv.mode.MultiCheckMode
import java.lang.ref.WeakReference

open class RvAdapter : RecyclerView.Adapter<RvAdapter.RvViewHolder>(), ItemStateListener {
    private var items: MutableList<Any> = mutableListOf()

    /**
     * Keyed by the exact runtime class; lookup uses item.javaClass, so a subclass needs its own
     * entry.
     */
    val viewHolderConfigs = mutableMapOf<Class<*>, VHConfig>()
    /**
     * Filled lazily as view types are resolved, and keyed by view type, which is the layout id by
     * default.
     */
    private val viewTypeConfigs = SparseArray<VHConfig>()

    var recyclerView: RecyclerView? = null
    private var context: Context? = null
    var itemTouchHelper: ItemTouchHelper? = null

    // 动画支持
    var attachAnimator: AnimationStep = AlphaAnimation()
    /**
     * Starts at -1 so that the first row, position 0, is animated.
     */
    var lastAttachedPosition = -1
    var animateOnBind = true
    var attachAnimationEnabled = false
    private var hoverAttachListener: ViewAttachListener? = null

    // 多选支持
    val multiCheckMode by lazy { MultiCheckMode() }
    var multiCheckEnabled = false
    var checkListener: ((position: Int, item: Any, state: Boolean, source: Int) -> Unit)? = null

    @JvmName("setModelList")
    fun setItems(items: List<Any>) {
        setModels(items.toMutableList())
    }

    fun setModels(models: MutableList<Any>) {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // adapter.
        this.items = models.flatten().toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        val cls = item.javaClass
        // Example: a class registered with a layout id L yields view type L. An unregistered class
        // throws NoSuchPropertyException.
        val viewType = viewHolderConfigs[cls]?.itemViewType?.invoke(item, position)
            ?: throw NoSuchPropertyException("please add item model type : dslViewType ${cls.name}")

        // If two classes resolve to the same view type, the config of whichever was resolved last
        // is kept.
        viewTypeConfigs.put(viewType, viewHolderConfigs[cls])

        return viewType
    }

    override fun onStateChanged(position: Int, checked: Boolean, source: Int) {
        // Negative positions, such as NO_POSITION, are ignored.
        if (position >= 0) {
            checkListener?.invoke(position, getItemAt(position), checked, source)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        this.context = recyclerView.context
        // itemTouchHelper takes effect here only if it was assigned before the adapter is
        // attached.
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    fun addItem(item: Any) {
        items.add(item)
        notifyItemInserted(itemCount - 1)
    }

    fun addModels(models: List<Any>, animate: Boolean = true) {
        if (models.isEmpty()) return

        val modelList = models.toMutableList()
        if (items.isEmpty()) {
            setModels(modelList.flatten().toMutableList())
            notifyDataSetChanged()
        } else {
            // Example: with 5 items, models that flatten to 3 entries give start 5 and itemCount
            // 8, which notifies the range (5, 3).
            val start = itemCount
            this.items.addAll(modelList.flatten())
            // The range covers the flattened entries that were appended.
            if (animate) notifyItemRangeInserted(start, itemCount - start)
            else notifyDataSetChanged()
        }
    }

    fun dslViewType(cls: Class<*>, @LayoutRes layoutId: Int, block: (VHConfig.() -> Unit)?) {
        val vhConfig = viewHolderConfigs[cls] ?: VHConfig()
        // The default ignores the item and position. The block runs next and can replace
        // itemViewType to choose a layout per item.
        vhConfig.itemViewType = { _, _ -> layoutId }
        block?.invoke(vhConfig)
        viewHolderConfigs[cls] = vhConfig
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val item = getItemAt(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        // The null branch handles layouts that produce no binding object.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType,
            parent, false
        )
        val viewHolder: RvViewHolder
        if (binding == null) {
            // 非 DataBinding 布局，直接 inflate
            val view = LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
            viewHolder = RvViewHolder(view, viewType)
        } else {
            // A null bindId means the item is never set on the binding.
            val bindId = viewTypeConfigs[viewType]?.bindId?.invoke(viewType)
            viewHolder = RvViewHolder(binding, viewType, bindId)
        }
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: RvViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        // Only rows past the furthest one already animated are animated. With rows 0 to 7 already
        // seen, reattaching row 3 does nothing, while row 8 animates.
        if (attachAnimationEnabled && lastAttachedPosition < position) {
            attachAnimator.animate(holder.itemView)
            lastAttachedPosition = position
        }
    }

    fun setOnHoverAttachListener(listener: ViewAttachListener?) {
        this.hoverAttachListener = listener
    }

    fun <M> getModel(position: Int): M {
        return getItemAt(position) as M
    }

    fun getItems(): List<Any> = items

    fun getHoverAttachListener(): ViewAttachListener? = hoverAttachListener

    fun getItemAt(position: Int): Any = items[position]

    fun isItemChecked(position: Int): Boolean {
        // The result is true only when multi-check is on and the item is a Checkable that reports
        // isCheckable.
        return if (!multiCheckEnabled) false
        else {
            val item = getItemAt(position)
            item is Checkable && item.isCheckable
        }
    }

    inner class RvViewHolder : RecyclerView.ViewHolder {
        val viewType: Int
        /**
         * Weak references let the cache avoid keeping views alive; 16 is only the initial
         * capacity.
         */
        private val viewCache = SparseArray<WeakReference<View>>(16)
        private var binding: ViewDataBinding? = null
        private var bindId: Int? = null

        /**
         * Delegates to the primary constructor, so holderAction runs before binding and bindId are
         * set and cannot see them.
         */
        constructor(binding: ViewDataBinding, viewType: Int, bindId: Int?) : this(
            binding.root,
            viewType
        ) {
            this.binding = binding
            this.bindId = bindId
        }

        constructor(itemView: View, viewType: Int) : super(itemView) {
            this.viewType = viewType
            viewTypeConfigs[viewType]?.holderAction?.invoke(this)
        }

        fun bind(item: Any) {
            // The payload binder runs before the data-binding variable is set.
            viewTypeConfigs[viewType]?.payloadBinder?.invoke(this, item)

            try {
                val binding = binding
                val bindId = bindId
                if (binding != null && bindId != null) {
                    binding.setVariable(bindId, item)
                    binding.executePendingBindings()
                }
            } catch (e: Exception) {
                // Binding errors are printed rather than rethrown. itemViewType is the layout id,
                // so the message names the layout file.
                Exception(
                    "${e.message} at file(${context?.resources?.getResourceEntryName(itemViewType)}.xml:0)"
                ).printStackTrace()
            }
        }

        // The bound item, for view-type blocks that read it as a property.
        @get:JvmName("currentModelValue")
        val currentModel: Any get() = getItemAt(bindingAdapterPosition)

        fun <T> getCurrentModel(): T {
            // Valid only while the holder is bound; a NO_POSITION index would fail in getItemAt.
            return getModel(bindingAdapterPosition)
        }

        fun <T : View> findView(@IdRes id: Int): T? {
            // A cache miss or a cleared reference falls back to findViewById, and only a view that
            // is found is cached.
            val view = viewCache[id]?.get()
                ?: itemView.findViewById<View>(id)?.also { v -> viewCache.put(id, WeakReference(v)) }
            return view as T?
        }
    }
}

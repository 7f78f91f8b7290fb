/*
 * Shows a mixed list of inspection rows: each ComboList entry with a part becomes a swipeable part
 * row, and any other entry becomes a precondition row with generated radio buttons. Setting
 * comboData rebinds every row. The ItemTouchHelper in swipeHelper and the LongPressListener turn
 * right swipes, left swipes and double taps into Callback calls, and those calls pass
 * schedulerJobServerId, which must be set first. The adapter never changes states itself; it
 * reports the choice through Callback and redraws rows from comboData. Both gesture helpers act
 * only once the owner attaches them to a RecyclerView.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.app.AlertDialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel
import co.com.norvenex.autolabmechanics.data.database.model.ComboList
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.databinding.PreconditionsSettingDatabinding
import co.com.norvenex.autolabmechanics.databinding.SopRevisionPartsListItemDatabinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString

import kotlin.math.abs

/**
 * The context is used for dialogs, toasts and the radio drawable, so it must be one that can show
 * an AlertDialog, such as an Activity.
 */
class SopVehicleRevisionRecyclerAdapter(val context: Context) :
    RecyclerView.Adapter<SopVehicleRevisionRecyclerAdapter.ViewHolder>() {

    /**
     * Each assignment replaces the whole list and calls notifyDataSetChanged, so every visible row
     * is rebound. A null list gives zero rows. Entries with a non-null part become part rows and
     * all others become precondition rows.
     */
    var comboData: List<ComboList>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var fragmentManagerChild: FragmentManager? = null
    /**
     * This value is unwrapped with !! in every Callback call that takes a job id. If it is still
     * null when a swipe is confirmed or a double-tap dialog button is pressed, the call throws.
     */
    var schedulerJobServerId: Long? = null
    var callback: Callback? = null
    /**
     * It is created with the adapter but stays inactive until attachToRecyclerView is called with
     * the list it should watch.
     */
    val longPressListener = LongPressListener()
    /**
     * It has no effect until swipeHelper.attachToRecyclerView is called on the list that shows
     * this adapter, and nothing in this adapter makes that call.
     */
    var swipeHelper: ItemTouchHelper

    companion object {
        /**
         * These are the view types returned by getItemViewType and read back in
         * onCreateViewHolder.
         */
        const val PART = 0
        const val PRECONDITION = 1
    }

    init {
        // Inicializar swipeHelper en el bloque init
        swipeHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Its color is set on every frame in onChildDraw, depending on the swipe direction.
            private val backgroundPaint = Paint().apply { }
            private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { }
            private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = 48f
                color = android.graphics.Color.WHITE
                textAlign = Paint.Align.CENTER
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val position = viewHolder.absoluteAdapterPosition
                // The position can be -1 while a row is being removed or rebound, and comboData
                // may have shrunk. Such positions disable movement instead of indexing the list.
                if (position < 0 || position >= (comboData?.size ?: 0)) return 0
                val item = comboData?.get(position)
                // si no es parte, NO permitir swipe
                val part = item?.part ?: return 0
                // la dirección la decide getSwipeDirs
                val swipeFlags = getSwipeDirs(recyclerView, viewHolder)
                return makeMovementFlags(0, swipeFlags)
            }

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val position = viewHolder.absoluteAdapterPosition
                if (position < 0 || position >= (comboData?.size ?: 0)) return 0

                val item = comboData?.get(position)
                val part = item?.part ?: return 0

                // A part counts as positive when any attribute has a checked state of type 1, and
                // as negative when any has a checked state of type 0. Checked states of other
                // types count as neither.
                val hasPositive = part.attributes?.any { attrs ->
                    attrs.sortedStates?.any { it.state?.isChecked == true && it.state?.type == 1 } == true
                } ?: false

                val hasNegative = part.attributes?.any { attrs ->
                    attrs.sortedStates?.any { it.state?.isChecked == true && it.state?.type == 0 } == true
                } ?: false

                // Traced outcomes: nothing checked gives LEFT or RIGHT; only a positive checked
                // gives LEFT alone; only a negative gives RIGHT alone; both checked gives RIGHT
                // alone. So a part row can always be swiped at least one way.
                var swipeFlags = 0

                // Ir a Verde (swipe derecha) salvo que ya esté en positivo sin negativo
                if (!hasPositive || hasNegative) swipeFlags = ItemTouchHelper.RIGHT

                // Ir a Rojo (swipe izquierda) solo si no hay negativo
                if (!hasNegative) swipeFlags = swipeFlags or ItemTouchHelper.LEFT

                return swipeFlags
            }

            // Returning false means no drag is ever accepted, which matches the zero drag flags.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            // Backgrounds set on the row, such as the gray from a double tap, are cleared when a
            // swipe interaction ends. The row and its inner constraint_layout are both reset,
            // since either may have been colored.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Remover cualquier background residual del itemView
                viewHolder.itemView.setBackgroundColor(android.graphics.Color.TRANSPARENT)

                // Si el item tiene una vista hija con fondo, limpiarla también
                val constraintLayout =
                    viewHolder.itemView.findViewById<ConstraintLayout>(R.id.constraint_layout)
                constraintLayout?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.absoluteAdapterPosition
                val part = comboData?.get(position)?.part
                val recyclerView = viewHolder.itemView.parent as? RecyclerView

                // The direction picks the accept or reject handler. Precondition rows never get
                // here, because getMovementFlags gives them no swipe directions.
                if (part != null) {
                    when (direction) {
                        ItemTouchHelper.RIGHT -> handlePositiveSwipe(part, position)
                        ItemTouchHelper.LEFT -> {
                            handleNegativeSwipe(part, position, viewHolder, recyclerView)
                        }
                    }
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val itemView = viewHolder.itemView
                val position = viewHolder.absoluteAdapterPosition
                // Positions that can't be mapped to an item still get the default drawing, so the
                // row itself keeps moving.
                if (position < 0 || position >= (comboData?.size ?: 0)) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }

                val item = comboData?.get(position)
                val part = item?.part

                // The band is painted on the canvas behind the row, from the row edge to the
                // current offset dX. For example, a row swiped right by 120 px gets a green
                // rectangle from left to left + 120; swiped left by 120 px, a red one from right -
                // 120 to right.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && part != null) {
                    val hasPositive = part.attributes?.any { attrs ->
                        attrs.sortedStates?.any { it.state?.isChecked == true && it.state?.type == 1 } == true
                    } ?: false

                    val hasNegative = part.attributes?.any { attrs ->
                        attrs.sortedStates?.any { it.state?.isChecked == true && it.state?.type == 0 } == true
                    } ?: false

                    // dibujar fondo según dirección, pero evitar dibujar hacia el lado que NO se permite
                    when {
                        dX > 0 && !hasPositive -> { // swipe a la derecha solo si no hay positivo
                            backgroundPaint.color = "#4CAF50".toColorInt() // Verde
                            c.drawRect(itemView.left.toFloat(), itemView.top.toFloat(), itemView.left + dX, itemView.bottom.toFloat(), backgroundPaint)
                        }
                        dX < 0 && !hasNegative -> { // swipe a la izquierda solo si no hay negativo
                            backgroundPaint.color = "#F44336".toColorInt() // Rojo
                            c.drawRect(itemView.right.toFloat() + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), backgroundPaint)
                        }
                        else -> {
                            // nothing: bloqueada dirección
                        }
                    }
                }

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            // Método para manejar swipe a la derecha (ACEPTAR)
            private fun handlePositiveSwipe(part: PartWithAttributes, position: Int) {
                // Every type-1 state of every attribute is collected, checked or not, so accepting
                // sends all positive states at once with checked = true. A null attribute model
                // makes attr!! throw. A part with no type-1 state sends nothing and only rebinds
                // the row, which brings the swiped-away view back into place.
                val changeMap = mutableListOf<Pair<AttributeModel, StateModel>>()

                for (attribute in part.attributes ?: emptyList()) {
                    val attr = attribute.attribute
                    for (state in attribute.sortedStates ?: emptyList()) {
                        state.state?.let {
                            if (it.type == 1) {
                                changeMap.add(Pair(attr!!, state.state!!))
                            }
                        }
                    }
                }

                // If changeMap is not empty, proceed with the switch operation
                if (changeMap.isNotEmpty()) {
                    callback?.onSwitchPart(part, changeMap, true, schedulerJobServerId!!)
                } else {
                    // Usa el position recibido del swipe
                    notifyItemChanged(
                        position
                    )
                }
            }

            // Método para manejar swipe a la izquierda (RECHAZAR)
            private fun handleNegativeSwipe(
                part: PartWithAttributes,
                position: Int,
                viewHolder: RecyclerView.ViewHolder,
                recyclerView: RecyclerView?
            ) {
                // This builds three lists kept at the same indexes, one slot per type-0 state.
                // entries holds the "attribute: value" text shown in the dialog, indexMap holds
                // the attribute/state pair behind it, and checkedItems holds its current checked
                // flag. Because entryIndex always equals the list size, add(entryIndex, ...)
                // appends.
                val entries = mutableListOf<String>()

                // Map to ensure the index of entries doesn't change
                val indexMap = mutableListOf<Pair<AttributeModel, StateModel>>()
                val checkedItems = mutableListOf<Boolean>() // Keep track of checked state

                // Get the number of attributes of the part
                val partStatesSize: Int? = part.attributes?.size

                // Populate entries and indexMap based on the attributes
                var entryIndex = 0
                part.attributes?.forEach { attribute ->
                    val attr = attribute.attribute
                    attribute.sortedStates?.forEach { state ->
                        state.state?.let {
                            if (it.type == 0) { // Only add negative states
                                entries.add("${attr?.name}: ${state.state!!.value!!}")
                                indexMap.add(
                                    entryIndex,
                                    Pair(
                                        attr!!,
                                        state.state!!
                                    )
                                ) // Same position as its entry
                                checkedItems.add(
                                    entryIndex,
                                    state.state?.isChecked == true
                                ) // Track checked status
                                entryIndex++
                            }
                        }
                    }
                }

                // Two or more negative options open a dialog, exactly one is sent straight to the
                // Callback, and none only rebinds the row.
                if (entries.size > 1) {
                    val builder = AlertDialog.Builder(context)
                    var builderItem: AlertDialog

                    val changeMap = mutableListOf<Pair<AttributeModel, StateModel>>()

                    // For example, a part with two attributes that each have one negative state
                    // gets checkboxes and may report both. A part with one attribute and three
                    // negative states gets radio buttons and reports exactly one.
                    if (partStatesSize != null && partStatesSize > 1) {
                        builder.setTitle("¿Qué está mal en ${part.part?.name}?")
                        // changeMap starts empty and is built only from taps in this dialog.
                        // Checking an item adds its pair once and unchecking removes it;
                        // checkedItems only sets which boxes start ticked.
                        builder.setMultiChoiceItems(entries.toTypedArray(), checkedItems.toBooleanArray()) { _, index, isChecked ->
                            if (isChecked) {
                                if (indexMap[index] !in changeMap) changeMap.add(indexMap[index])
                            } else {
                                changeMap.remove(indexMap[index])
                            }
                        }
                    } else {
                        builder.setTitle("¿Qué está mal en ${part.part?.name}?")
                        // No item is preselected (-1), and each tap replaces the single pair held
                        // in changeMap.
                        builder.setSingleChoiceItems(entries.toTypedArray(), -1) { _, index ->
                            // Clear previous selection to ensure no multiple selections
                            changeMap.clear()
                            changeMap.add(indexMap[index])
                        }
                    }

                    builder.setNeutralButton("Cancelar") { dialog, _ ->
                        // Cerrar diálogo sin cambiar nada
                        dialog.dismiss()
                    }

                    // If nothing was picked, the dialog just closes and the Callback is not
                    // called.
                    builder.setPositiveButton("Aceptar") { dialog, _ ->
                        // If changeMap is not empty, proceed with the switch operation
                        if (changeMap.size > 0) {
                            callback?.onSwitchPart(part, changeMap, false, schedulerJobServerId!!)
                        } else {
                            dialog.dismiss()
                        }
                    }

                    builderItem = builder.create()
                    // Outside taps are ignored, so the dialog closes only through its buttons or
                    // back. Every way it closes runs the dismiss listener, which rebinds all rows
                    // and brings the swiped row back into place.
                    builderItem.setCanceledOnTouchOutside(false)
                    builderItem.setOnDismissListener {
                        notifyDataSetChanged()
                    }
                    builderItem.show()

                } else if (entries.isNotEmpty()) {
                    // If there is only one entry
                    val changeMap = mutableListOf<Pair<AttributeModel, StateModel>>()
                    // With a single negative option there is nothing to choose, so its pair is
                    // reported without asking.
                    changeMap.add(indexMap[0])

                    callback?.onSwitchPart(part, changeMap, false, schedulerJobServerId!!)
                } else {
                    // A part with no negative state has nothing to reject, so the swiped row is
                    // just redrawn in place.
                    notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * Exactly one binding is expected: the part binding when present, otherwise the precondition
     * binding, whose root becomes itemView. Passing two nulls throws at cd!!.
     */
    inner class ViewHolder(pd: SopRevisionPartsListItemDatabinding?, cd: PreconditionsSettingDatabinding?)
        : RecyclerView.ViewHolder(pd?.root ?: cd!!.root) {

        val partDatabinding: SopRevisionPartsListItemDatabinding? = pd
        val conditionDatabinding: PreconditionsSettingDatabinding? = cd
        /**
         * These flags decide which branch of onBindViewHolder fills this holder.
         */
        val isPartDatabinding = partDatabinding != null
        val isConditionDatabinding = conditionDatabinding != null

        /**
         * In init, these observables are given to the layout's titleView and descriptionsView
         * variables. Setting titleTextView or descriptionTextView then updates the bound text
         * views through data binding.
         */
        private val _titleTextView = ObservableString()
        private val _descriptionTextView = ObservableString()
        private val _switchView = ObservableBoolean()

        init {
            if (isPartDatabinding) {
                partDatabinding?.titleView = _titleTextView
                partDatabinding?.descriptionsView = _descriptionTextView
            } else {
                conditionDatabinding?.titleView = _titleTextView
                conditionDatabinding?.descriptionsView = _descriptionTextView
            }
        }

        var titleTextView: String?
            get() = _titleTextView.get()
            set(value) = _titleTextView.set(value)

        var descriptionTextView: String?
            get() = _descriptionTextView.get()
            set(value) = _descriptionTextView.set(value)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than PRECONDITION, including PART, inflates the part row layout.
        return when (viewType) {
            PRECONDITION -> {
                val binding: PreconditionsSettingDatabinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.sop_revision_pre_conditions_list_item,
                    parent, false
                )
                ViewHolder(null, binding)
            }
            else -> {
                val binding: SopRevisionPartsListItemDatabinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.sop_revision_parts_list_item,
                    parent, false
                )
                ViewHolder(binding, null)
            }
        }
    }

    /**
     * The id equals the position, so it stays tied to an item only while the list order doesn't
     * change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // A null comboData gives a null item, and every row without a part is treated as a
        // precondition.
        val item = comboData?.get(position)
        return if (item?.part != null) PART else PRECONDITION
    }

    override fun getItemCount(): Int = comboData?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marking the holder non-recyclable makes the RecyclerView drop it when it leaves the
        // screen instead of reusing it. Together with the full rebuild below, this keeps generated
        // radio buttons and colors from carrying over between rows.
        holder.setIsRecyclable(false)

        if (holder.isConditionDatabinding) {
            val preCond = comboData?.get(position)?.preCond
            holder.titleTextView = preCond?.preConditionModel?.description
            val statesList = preCond?.sortedStates
            // Aquí conecta opciones usando holder.conditionDatabinding.
            holder.descriptionTextView = ""
            // Radio buttons are created on every bind, so the old ones are removed first. Without
            // this, a rebind after notifyDataSetChanged would show each option twice.
            holder.conditionDatabinding?.radioGroup?.removeAllViews()
            holder.conditionDatabinding?.radioGroup?.clearCheck()

            statesList?.forEach { state ->
                val rb = RadioButton(holder.conditionDatabinding?.radioGroup?.context)
                rb.text = state.description
                rb.textSize = 11f
                rb.isSingleLine = false
                rb.maxLines = Integer.MAX_VALUE

                // Estado inicial del checked
                rb.isChecked = (state.isChecked == true)
                // Generated ids let the RadioGroup tell the buttons apart for its
                // one-checked-at-a-time behavior.
                rb.id = View.generateViewId()

                // Forzar que no use el drawable nativo
                rb.buttonDrawable = null

                // Sizes are given in dp and converted with the screen density. At density 2.0 the
                // vertical padding is 16 px, the horizontal padding 20 px, the button width 400 px
                // and each margin 8 px, while compoundDrawablePadding stays a raw 8 px.
                val density = holder.conditionDatabinding?.radioGroup?.context?.resources?.displayMetrics?.density ?: 1f
                val paddingVertical = (8 * density).toInt()
                val paddingHorizontal = (10 * density).toInt()
                rb.setPadding(0, paddingVertical, paddingHorizontal, paddingVertical)

                // Aplicar drawable de custom_radio solo a la derecha
                val drawable = ContextCompat.getDrawable(context, R.drawable.custom_radio_button) // tu drawable personalizado
                // The default radio circle was removed above, and custom_radio_button is drawn on
                // the right side instead.
                rb.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                rb.compoundDrawablePadding = 8

                val layoutParams = RadioGroup.LayoutParams((200 * density).toInt(), RadioGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, (4 * density).toInt(), 0, (4 * density).toInt())
                rb.layoutParams = layoutParams

                // A click doesn't change the model here; it reports the state and its precondition
                // to the Callback. It uses the position captured at bind time, and the !! throws
                // if that entry no longer has a precondition model.
                rb.setOnClickListener {
                    callback?.onChangeStatusButtonClickSwitchPreConditions(state, comboData?.get(position)?.preCond?.preConditionModel!!, context)
                }

                holder.conditionDatabinding?.radioGroup?.addView(rb)

                // Si está marcado, mostrar su descripción
                if (state.isChecked == true) {
                    // If several states are checked, the last one's description is shown; if none
                    // is, the description stays empty. Newlines are removed so the text shows as
                    // one run.
                    val cleanedDescription = state.description!!.replace("\n", "")
                    holder.descriptionTextView = cleanedDescription
                }
            }

        }

        // Every state of every attribute is walked to set three flags. attribute and sortedStates
        // are unwrapped with !!, so a null attribute model or null state list throws here.
        if (holder.isPartDatabinding) {
            val part = comboData?.get(position)?.part
            holder.titleTextView = part?.part?.name
            var negativeChecked = false
            var noApplyChecked = false
            var positiveChecked = false
            holder.partDatabinding?.switchViewNa?.visibility = View.GONE
            val partArray = mutableListOf<String>()
            val indexAttrNull = mutableListOf<Pair<AttributeModel, StateModel>>()
            val indexMap = mutableListOf<Pair<AttributeModel, StateModel>>()
            val checkedItems =
                mutableListOf<Boolean>() // Mantener el estado de las opciones seleccionadas

            val partArraySize = part?.attributes?.size
            // Each attribute name is prefixed with ", " and substring(2) strips the first
            // separator. For example, names Freno and Luz give ", Freno, Luz" and then "Freno,
            // Luz".
            var partNameString = ""
            var negativeIndex = 0
            var otherIndex = 0

            // Populate entries and indexMap based on the attributes
            part?.attributes?.forEach { attr ->
                partNameString += ", ${attr.attribute!!.name}"
                val attribute = attr.attribute
                attr.sortedStates!!.forEach { state ->
                    state.state?.let {
                        if (it.type == 0) {
                            partArray.add(negativeIndex, "${attribute?.name}: ${state.state!!.value!!}")
                            indexMap.add(negativeIndex, Pair(attribute!!, state.state!!))
                            checkedItems.add(negativeIndex, state.state?.isChecked == true)
                            negativeIndex++
                        } else {
                            indexAttrNull.add(otherIndex, Pair(attribute!!, state.state!!))
                            otherIndex++
                        }
                    }
                    // Actualizar los indicadores de estado y visualización del partView
                    if (state.state?.isChecked == true) {
                        // Types 0 and 1 set the negative and positive flags. Any other checked
                        // type, including null, counts as Not Applicable.
                        when (state.state?.type) {
                            0 -> negativeChecked = true // Rojo
                            1 -> positiveChecked = true // Verde
                            else -> noApplyChecked = true // No Aplica
                        }
                    }
                }

                // This runs inside the attribute loop, so the description and status views are
                // refreshed after each attribute. The flags build up across attributes, so the
                // pass for the last attribute decides what stays on screen.
                holder.descriptionTextView = partNameString.substring(2)

                val statusIndicator = holder.partDatabinding?.root?.findViewById<ImageView>(R.id.status_indicator)
                val arrowsContainer = holder.partDatabinding?.root?.findViewById<ViewGroup>(R.id.arrows_container)
                val arrowRight = holder.partDatabinding?.root?.findViewById<ImageView>(R.id.arrow_right)
                val arrowLeft = holder.partDatabinding?.root?.findViewById<ImageView>(R.id.arrow_left)

                // Limpiar estados anteriores
                statusIndicator?.visibility = View.GONE
                arrowsContainer?.visibility = View.GONE
                holder.partDatabinding?.switchViewNa?.visibility = View.GONE
                holder.partDatabinding?.constraintLayout?.setBackgroundColor(Color.TRANSPARENT)

                // The order of priority is Not Applicable, then negative, then positive, then
                // unset. For example, a part with both a Not Applicable and a negative state
                // checked is shown gray, without the red X.
                if (noApplyChecked) {
                    // Estado "No Aplica" - mostrar estado gris
                    holder.partDatabinding?.switchViewNa?.visibility = View.VISIBLE
                    statusIndicator?.visibility = View.GONE
                    arrowsContainer?.visibility = View.GONE
                    holder.partDatabinding?.constraintLayout?.setBackgroundColor(
                        Color.rgb(
                            230,
                            230,
                            230
                        )
                    ) // Gris claro

                } else if (negativeChecked) {
                    // Estado negativo (Rojo) - mostrar X en rojo a la derecha
                    statusIndicator?.setImageResource(R.drawable.outline_close_24)
                    statusIndicator?.setColorFilter(Color.RED) // Rojo
                    statusIndicator?.setBackgroundColor(Color.TRANSPARENT)
                    // These padding values are raw pixels, not dp.
                    statusIndicator?.setPadding(16, 16, 16, 16)
                    statusIndicator?.visibility = View.VISIBLE
                    arrowsContainer?.visibility = View.GONE
                    holder.partDatabinding?.switchViewNa?.visibility = View.GONE
                    holder.partDatabinding?.constraintLayout?.setBackgroundColor(Color.TRANSPARENT)

                } else if (positiveChecked) {
                    // Estado OK - mostrar palomita verde a la derecha
                    statusIndicator?.setImageResource(R.drawable.ic_check_black_24dp) // tu drawable de check
                    statusIndicator?.setColorFilter("#4CAF50".toColorInt()) // Verde
                    statusIndicator?.setBackgroundColor(Color.TRANSPARENT)
                    statusIndicator?.setPadding(16, 16, 16, 16)
                    statusIndicator?.visibility = View.VISIBLE
                    arrowsContainer?.visibility = View.GONE
                    holder.partDatabinding?.switchViewNa?.visibility = View.GONE
                    holder.partDatabinding?.constraintLayout?.setBackgroundColor(Color.TRANSPARENT)

                } else {
                    // Sin estado - mostrar flechas con colores actualizados
                    statusIndicator?.visibility = View.GONE
                    // With no state checked, the two arrows show that the row can be swiped either
                    // way.
                    arrowsContainer?.visibility = View.VISIBLE

                    // Cambiar colores de flechas
                    arrowRight?.setColorFilter("#2e8264".toColorInt()) // Verde para "aceptar"
                    arrowLeft?.setColorFilter("#8d3637".toColorInt())  // Rojo para "rechazar"

                    // Fondo transparente
                    holder.partDatabinding?.constraintLayout?.setBackgroundColor(Color.TRANSPARENT)
                    holder.partDatabinding?.switchViewNa?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Watches touches on one RecyclerView without consuming them, and turns a double tap on a part
     * row into a Not Applicable dialog. isSwipeDetected is reset on each ACTION_DOWN and set once
     * the finger moves.
     */
    inner class LongPressListener : RecyclerView.OnItemTouchListener {
        private var gestureDetector: GestureDetector? = null
        private var attachedRecyclerView: RecyclerView? = null
        internal var isSwipeDetected = false
        private var initialX = 0f
        private var initialY = 0f

        fun attachToRecyclerView(recyclerView: RecyclerView) {
            // Clean previous configuration
            attachedRecyclerView?.removeOnItemTouchListener(this)

            attachedRecyclerView = recyclerView
            gestureDetector =
                GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onLongPress(e: MotionEvent) {
                        // Long press does nothing; the action happens on double tap for parts
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        // This finds the row under the tap. Taps on empty space or on precondition
                        // rows return false, so the event is not claimed.
                        val view = recyclerView.findChildViewUnder(e.x, e.y)
                        if (view != null) {
                            val position = recyclerView.getChildAdapterPosition(view)
                            if (position >= 0 && position < (comboData?.size ?: 0)) {
                                val item = comboData?.get(position)
                                val part = item?.part

                                // Solo NO APLICA para partes
                                if (part != null) {
                                    handleNoApplyDoubleTap(part, view)
                                    return true
                                }
                            }
                        }
                        return false
                    }

                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        // A missing first event is taken as coordinate 0. Movement over 10 px on
                        // either axis marks a swipe.
                        val deltaX = abs(e2.x - (e1?.x ?: 0f))
                        val deltaY = abs(e2.y - (e1?.y ?: 0f))

                        if (deltaX > 10 || deltaY > 10) {
                            isSwipeDetected = true
                        }
                        return false
                    }
                })

            recyclerView.addOnItemTouchListener(this)
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Every event goes to the detector first. Returning false keeps the same events
            // flowing to the RecyclerView and the ItemTouchHelper for scrolling and swiping.
            gestureDetector?.onTouchEvent(e)

            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    isSwipeDetected = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // Marcar que hubo movimiento para swipe
                    isSwipeDetected = true
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        // NO APLICA con doble tap para partes
        internal fun handleNoApplyDoubleTap(part: PartWithAttributes, itemView: View) {
            // allNotObligatory becomes true as soon as one attribute has notObligatory false or
            // null, or when attributes is null; the part then counts as mandatory and a toast ends
            // the flow. Only parts whose every attribute has notObligatory == true, or whose
            // attribute list is empty, reach the dialog. For example, flags true and null stop
            // here, while true and true go on.
            val allNotObligatory = part.attributes?.any {
                val key = it.attribute?.notObligatory
                key == false || key == null
            } ?: true

            if (allNotObligatory) {
                Toast.makeText(context, "La parte es obligatoria", Toast.LENGTH_LONG).show()
                return
            }

            // Marcar visualmente con doble tap
            itemView.setBackgroundColor("#9E9E9E".toColorInt())

            val builder = AlertDialog.Builder(context)
            builder.setTitle("¿Marcar como No Aplica?")
            builder.setMessage("${part.part?.name} será marcado como No Aplica")

            // Accepting asks the Callback to store the part as Not Applicable for the current job.
            builder.setPositiveButton("Aceptar") { dialog, _ ->
                callback?.onNoApplyChecked(part, schedulerJobServerId!!)
                dialog.dismiss()
            }

            builder.setNegativeButton("Cancelar") { dialog, _ ->
                callback?.onResetPartState(part, schedulerJobServerId!!) // Este callback para RESET
                itemView.setBackgroundColor(Color.TRANSPARENT)
                dialog.cancel()
            }

            val dialog = builder.create()
            dialog.setOnDismissListener {
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            dialog.show()
        }

        // Mostrar diálogo de reseteo del estado de la parte
        private fun handleResetState(part: PartWithAttributes, itemView: View) {
            // This asks for confirmation and calls onResetPartState only on Resetear; Cancelar
            // closes the dialog without a call.
            val builder = AlertDialog.Builder(context)
            builder.setTitle("¿Resetear estado?")
            builder.setMessage("${part.part?.name} está marcado como estado actual.\n\n¿Desea resetear al estado inicial (sin estado)?")

            builder.setPositiveButton("Resetear") { dialog, _ ->
                callback?.onResetPartState(part, schedulerJobServerId!!)
                dialog.dismiss()
            }

            builder.setNegativeButton("Cancelar") { dialog, _ ->
                dialog.cancel()
            }

            builder.create().show()
        }
    }

    /**
     * Receives every choice the adapter collects. In this adapter, onSwitchPart carries swipe
     * results, onNoApplyChecked and onResetPartState carry the double-tap dialog, and
     * onChangeStatusButtonClickSwitchPreConditions carries radio taps.
     */
    interface Callback {
        fun onScrollToYPosition(currentPosition: Int)
        fun onScrollToNextItem(currentPosition: Int)
        fun onChangeStatusButtonClickSwitchPreConditions(
            currentState: PreConditionStateModel,
            currentPreCondition: PreConditionModel,
            innerButtonContext: Context
        )

        fun onChangeStatusButtonClickSwitchPreConditionsAllNotChecked(
            currentState: PreConditionStateModel,
            currentPreCondition: PreConditionModel,
            innerButtonContext: Context
        )

        fun onSaveOnlyPhotoPreConditionButtonClick(
            state: PreConditionStateModel?,
            currentPreCondition: PreConditionModel?
        )

        fun onNegativeButtonClick(state: StateModel?, attribute: AttributeModel?, partName: String)
        fun onNoApplyChecked(part: PartWithAttributes, schedulerJobServerId: Long)
        fun onNoApplyCheckedRight(part: PartWithAttributes, schedulerJobServerId: Long)
        /**
         * checked is true for a right swipe, which sends all positive states of the part. It is
         * false for a left swipe, which sends the negative states chosen in the dialog or the
         * single one available.
         */
        fun onSwitchPart(
            part: PartWithAttributes,
            selectedStates: List<Pair<AttributeModel, StateModel>>?,
            checked: Boolean,
            schedulerJobServerId: Long
        )

        fun onNegativePreConditionButtonClick(state: PreConditionStateModel?)
        fun onResetPartState(part: PartWithAttributes, schedulerJobServerId: Long)
    }
}

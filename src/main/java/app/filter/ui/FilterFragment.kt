/*
 * Builds a list of tab sections (an optional style section, then a preset section and two
 * item-list sections) and drives two adapters from it: toolAdapter shows the tabs and tabAdapter
 * shows the items of one section. A tab tap hands its section to tabAdapter and to applySelection.
 * An item tap may first redirect to the preset section and clear the opposing style or preset tab,
 * then calls applySelection. applySelection reads the chosen item's current value, moves the seek
 * bars on a 0–100 scale, updates the labels, sends an analytics event and posts a bus event.
 * initView must run before initRecycler, because the listeners need tabAdapter.
 */
package app.filter.ui

import android.widget.SeekBar
import androidx.databinding.ObservableInt
import app.analytics4.EventLogger
import app.base3.BaseFragment
import app.beauty.adapter.BeautyTabAdapter
import app.beauty.adapter.TabAdapter
import app.beauty.BeautyPresets
import app.beauty.BeautyPresets2
import app.beauty.model.BeautyTabModel
import app.beauty.prefs.BeautyValueStore
import app.beauty.prefs.StyleSelectorScreen
import app.bus.EventBus
import app.callbacks.CallbackHub
import app.config13.ResourceUtils
import app.config13.Logger2
import app.ui.resource.ServiceLocator
import app.strings.StringDecoder
import ui.beauty.databinding.FragmentBeautyBinding
import util.pair.IntObjectPair
import util.pair.IntStringPair
import app.util5.CommonUtils
import jalsazo.camvideo.live.R

class FilterFragment : BaseFragment() {

    companion object {
        const val comboRemoveDelay: Int = 0

        /**
         * Scales a 0..1 progress by the selected item's maxValue from defaultValues, or by 1.0
         * when there is none. With progress 0.5 and maxValue 2.0, it writes 1.0. It writes and
         * refreshes the row only when ServiceLocator.approxEquals finds the value differs from the
         * controller's raw value. It returns silently when there is no effectManager or no
         * selection.
         */
        fun applyProgressToItem(
            fragment: FilterFragment,
            model: BeautyTabModel,
            progress: Double
        ) {
            val controller = fragment.effectManager ?: return
            val selIdx = model.selectedIndex
            if (selIdx < 0) return
            // Reads filterList, so the model is expected to be a filter or lut section.
            val item = model.filterList[selIdx]
            val filterInfo = BeautyValueStore.defaultValues()[item.name]
            val updateValue = progress * (filterInfo?.maxValue ?: 1.0)
            if (!ServiceLocator.approxEquals(updateValue, controller.rawValueOf(item.name))) {
                controller.setValue(updateValue, item.name)
                fragment.tabAdapter?.notifyItemChanged(selIdx)
            }
        }

        /**
         * Targets the preset section. The item's value is stored even when effectManager is null,
         * but the default filter level is only updated when effectManager exists.
         */
        fun storeItemValue(fragment: FilterFragment, model: BeautyTabModel, value: Double) {
            val selIdx = model.selectedIndex
            if (selIdx < 0) return
            val item = model.makeUpList[selIdx]
            if (!ServiceLocator.approxEquals(item.value, value)) {
                item.value = value
                fragment.effectManager ?: return
                val updateValue = value
                BeautyPresets.getDefaultSettings().setFilterLevel(updateValue)
            }
        }

        /**
         * Maps progress as a fraction of maxValue onto 0..100, truncating. For example, 0.337 of
         * 1.0 gives 33, and 1.5 of 2.0 gives 75.
         */
        private fun setSeekBarProgress(seekBar: SeekBar, progress: Double, maxValue: Double) {
            seekBar.max = 100
            seekBar.progress = (progress * 100 / maxValue).toInt()
        }
    }

    /**
     * Adapter for the items of the section currently shown; it stays null when initView returns
     * early.
     */
    var tabAdapter: BeautyTabAdapter? = null
    /**
     * Sections in tab order. Index 0 is the style section when styleController exists, otherwise
     * the preset section, which shifts the positions that selectTab and the tab callback see.
     */
    private var sectionList: ArrayList<BeautyTabModel>? = null
    /**
     * Set only through updateValueLabels, with 0, 1 or 2 chosen per section type in
     * applySelection.
     */
    @JvmField val progressValue = ObservableInt()
    var toolAdapter: TabAdapter? = null

    /**
     * The values last shown on the two sliders; reportChange sends them as strings.
     */
    @JvmField var primaryValue: Double = 0.0
    @JvmField var secondaryValue: Double = 0.0

    var sourceId: String = ""

    /**
     * Bound to rootView on first access, so it is first read in initView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentBeautyBinding.bind(rootView)
    }

    /**
     * Both controllers are read once, when the fragment is constructed; a null effectManager stops
     * initView before any sections are built.
     */
    val effectManager: BeautyValueStore? = CommonUtils.userInfo?.filterController
    val styleController: StyleSelectorScreen? = CommonUtils.userInfo?.stateHolder

    override fun getLayoutId(): Int = R.layout.ozi

    override fun initView() {
        // The argument key is put together by rearranging substrings of a literal; a missing
        // argument leaves sourceId empty.
        sourceId = arguments?.getString("enesc".substring(3, 5).plus("enesc".substring(0, 3))) ?: ""
        val tag = "-facedq".substring(5, 7).plus("-facedq".substring(0, 5))
        Logger2.log(tag, "cene=mS".substring(5, 7).plus("cene=mS".substring(0, 5)) + sourceId)
        // Returning here leaves tabAdapter null, so initRecycler later returns as well.
        val fragCtx = activity ?: return
        binding.setViewModel(this)
        updateValueLabels(0)
        val effectManager = effectManager ?: return

        sectionList = arrayListOf<BeautyTabModel>()

        // The style section is only added when a style controller exists.
        this.styleController?.let {
            this.sectionList!!.add(
                BeautyTabModel(
                    BeautyTabModel.faceType,
                    faceBeautyList = StyleSelectorScreen.buildStyleItems()
                )
            )
        }

        val skinBeautyList = this.sectionList!!
        val displayList1 = BeautyPresets2.getPresets()
        // Syncs the preset list with the stored defaults: the preset whose key matches the active
        // filter name gets the stored filter level as its value.
        for (idx in displayList1.indices) {
            if (displayList1[idx].key == BeautyPresets.getDefaultSettings().filterName) {
                displayList1[idx].value = BeautyPresets.getDefaultSettings().filterLevel
            }
        }
        skinBeautyList.add(
            BeautyTabModel(
                BeautyTabModel.makeUpType,
                makeUpList = displayList1
            )
        )

        val displayList2 = BeautyValueStore.primaryItems()
        skinBeautyList.add(
            BeautyTabModel(
                BeautyTabModel.filterType,
                filterList = displayList2
            )
        )

        val displayList3 = BeautyValueStore.secondaryItems()
        skinBeautyList.add(
            BeautyTabModel(
                BeautyTabModel.lutType,
                filterList = displayList3
            )
        )

        // The first section is the one tabAdapter shows initially.
        val firstSection = this.sectionList!![0]

        toolAdapter = TabAdapter(
            fragCtx,
            this.sectionList!!,
            object : Function1<BeautyTabModel, Unit> {
                override fun invoke(model: BeautyTabModel) {
                    tabAdapter?.model = model
                    this@FilterFragment.applySelection(model)
                    // Positions 0 and 1 scroll the tab strip to its start, and 2 and 3 scroll it
                    // to position 3; other positions do nothing. A null adapter returns only after
                    // applySelection has already run.
                    when (toolAdapter?.selectedPosition ?: return) {
                        0, 1 -> {
                            binding.listRecyclerView.smoothScrollToPosition(0)
                        }

                        2, 3 -> {
                            binding.listRecyclerView.smoothScrollToPosition(3)
                        }
                    }
                }
            }
        )

        tabAdapter = BeautyTabAdapter(
            fragCtx,
            firstSection,
            effectManager,
            object : Function1<BeautyTabModel, Unit> {
                override fun invoke(clicked: BeautyTabModel) {
                    // One particular style entry switches over to the beauty tab and its matching item
                    val model: BeautyTabModel = clicked.let { current ->
                        var best = current
                        // A style item with labelRes R.string.myp turns the model into the first
                        // preset section and selects its R.string.rdk item if one exists. If none
                        // matches, that section's selection is left as it was.
                        if (current.typeName == BeautyTabModel.faceType) {
                            val styleIdx = current.selectedIndex
                            if (current.faceBeautyList[styleIdx].labelRes == R.string.myp) {
                                try {
                                    for (section in this@FilterFragment.sectionList!!) {
                                        if (section.typeName != BeautyTabModel.makeUpType) continue
                                        best = section
                                        val items = section.makeUpList
                                        if (items != null) {
                                            for ((index, item) in items.withIndex()) {
                                                if (item.labelRes == R.string.rdk) {
                                                    section.selectedIndex = index
                                                    break
                                                }
                                            }
                                        }
                                        break
                                    }
                                } catch (e: Exception) {
                                    val logTag = "".plus("s-log")
                                    Logger2.log(logTag, "-securityForEach error " + e)
                                }
                            }
                        }
                        best
                    }
                    // Style and beauty selections exclude each other: clear the other tab
                    toolAdapter?.tabs?.let { items ->
                        val newItem = items.firstOrNull { item ->
                            if (model.typeName == BeautyTabModel.faceType)
                                item.typeName == BeautyTabModel.makeUpType else
                                model.typeName == BeautyTabModel.makeUpType && item.typeName == BeautyTabModel.faceType
                        }
                        // Acts only when the opposing tab has a selection. Clearing the style tab
                        // re-applies the styles; clearing the preset tab resets the defaults to
                        // the first preset's key and value.
                        if (newItem != null && newItem.selectedIndex >= 0) {
                            newItem.selectedIndex = -1
                            if (newItem.typeName == BeautyTabModel.faceType) {
                                styleController?.applyStyles()
                            }
                            if (newItem.typeName == BeautyTabModel.makeUpType && this@FilterFragment.effectManager != null) {
                                val origin = BeautyPresets2.getPresets()[0]
                                BeautyPresets.getDefaultSettings().setFilterName(origin.key)
                                BeautyPresets.getDefaultSettings().setFilterLevel(origin.value)
                            }
                        }
                    }
                    // Uses the possibly redirected model. tabAdapter.model itself is not changed
                    // here.
                    applySelection(model)
                }
            }
        )

        var progressBar = this.sectionList!!
        // Restores the earlier state: a style index above 0 reselects that style item and applies
        // it. Otherwise the preset matching the stored filter name is selected.
        var beautySectionIndex = if (styleController != null) styleController.selectedIndex else 0
        if (beautySectionIndex > 0) {
            val beautySection =
                progressBar.firstOrNull { candidate -> candidate.typeName == BeautyTabModel.faceType }
            if (beautySection != null) {
                beautySection.selectedIndex = beautySectionIndex
                applySelection(beautySection)
            }
        } else {
            progressBar = this.sectionList!!
            val skinSection = progressBar.firstOrNull { candidate ->
                candidate.typeName == BeautyTabModel.makeUpType
            }
            if (skinSection != null) {
                var targetTabCode = BeautyPresets.getDefaultSettings().filterName
                // When the stored filter name equals this literal, the preset with a different
                // literal key is looked up instead.
                if ("".plus("igin") == BeautyPresets.getDefaultSettings().filterName) {
                    targetTabCode = "".plus("nnen1")
                }
                // Only selectedIndex is set here, and applySelection is not called, so the sliders
                // are not moved for the preset.
                for ((index, item) in skinSection.makeUpList.withIndex()) {
                    if (item.key == targetTabCode) {
                        skinSection.selectedIndex = index
                        break
                    }
                }
            }
        }

        // The adapters are attached only after all selections above are set, so the first bind
        // shows them.
        binding.recyclerView.adapter = tabAdapter
        binding.listRecyclerView.adapter = toolAdapter
        tabAdapter?.notifyDataSetChanged()
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    /**
     * Each listener gets the binding, the non-null tabAdapter and this fragment, so this must run
     * after initView has created the adapter.
     */
    override fun initRecycler() {
        tabAdapter ?: return
        binding.let {
            it.seekBar.setOnSeekBarChangeListener(BeautySliderListener(it, tabAdapter!!, this))
            it.seekBarView.setOnSeekBarChangeListener(SeekBarProgressListener(it, tabAdapter!!, this))
            it.touchImageView.setOnTouchStateListener(CallbackHub(5, tabAdapter!!, this))
            it.resetText.setOnClickListener(ShowDialogClickListener(it.resetText, this))
            it.faceView.setOnClickListener(ThrottledClickListener(it.faceView))
            it.buttonView.setOnClickListener(DebouncedClickListener(it.buttonView))
            it.rootLayout.setOnClickListener(
                BeautyCloseListener(
                    it.rootLayout,
                    this
                )
            )
        }
    }

    /**
     * Sends one analytics event with the resolved tab label, the section type, both current slider
     * values and sourceId; every key passes through StringDecoder. In the style branch it is
     * called before the values are refreshed, so it carries the previous values. In the preset
     * branch it carries the new primaryValue.
     */
    fun reportChange(tabId: Int, typeName: String) {
        val tab = ResourceUtils.getString3(tabId);
        val primaryStr = primaryValue.toString();
        val secondaryStr = secondaryValue.toString();
        val id = sourceId;
        val event = EventLogger(StringDecoder.decode("auty_change_savebe"));
        event.params(StringDecoder.decode("tionsop"), typeName);
        event.params(StringDecoder.decode("emit"), tab);
        event.params(StringDecoder.decode("lueva"), primaryStr);
        event.params(StringDecoder.decode("lter_valuefi"), secondaryStr);
        event.params(StringDecoder.decode("omfr"), id);
        event.send();
    }

    /** Selects the tab at index as a tap on it does. */
    fun selectTab(index: Int) {
        // The index must lie within tabs; it runs the same callback a tap does and then rebinds
        // every tab.
        val adapter = toolAdapter ?: return
        adapter.selectedPosition = index
        adapter.onTabSelected.invoke(adapter.tabs[index])
        adapter.notifyDataSetChanged()
    }

    /**
     * Copies the seek bars' current progress into the text labels, so it must be called after the
     * progress is set.
     */
    private fun updateValueLabels(tabIndex: Int) {
        progressValue.set(tabIndex)
        binding.valueText.text = binding.seekBar.progress.toString()
        val secondaryValue = binding.seekBarView.progress.toString()
        binding.subtitleText.text = secondaryValue
    }

    /**
     * A negative selection only resets the labels and returns, without any event.
     */
    private fun applySelection(model: BeautyTabModel) {
        val selIdx = model.selectedIndex
        if (selIdx < 0) {
            updateValueLabels(0)
            return
        }

        val typeName = model.typeName
        when (typeName) {
            BeautyTabModel.faceType -> {
                val selIdx = model.selectedIndex
                val estheticItem = model.faceBeautyList[selIdx]
                reportChange(estheticItem.labelRes, typeName)
                val styleController = styleController
                if (styleController != null) {
                    styleController.selectedIndex = selIdx
                    Logger2.log(
                        "".plus("-face"),
                        "tCurrentStyleIndex=" + selIdx
                    )
                    styleController.selectStyle(estheticItem.styleKey, true);
                    // Both style sliders use a 1.0 scale: seekBar shows filterValue and
                    // seekBarView shows styleValue, so 0.6 becomes 60. A missing selectedValue
                    // shows 0.
                    secondaryValue = styleController.selectedValue?.filterValue ?: 0.0
                    setSeekBarProgress(binding.seekBar, secondaryValue, 1.0)
                    primaryValue = styleController.selectedValue?.styleValue ?: 0.0
                    setSeekBarProgress(binding.seekBarView, primaryValue, 1.0)
                    // Label mode 2 is used for a style item other than the first; the first gets
                    // 0.
                    updateValueLabels(if (selIdx > 0) 2 else 0)
                }
            }

            BeautyTabModel.makeUpType -> {
                val selIdx = model.selectedIndex
                val beautyFeatureItem = model.makeUpList[selIdx]
                primaryValue = beautyFeatureItem.value
                // effectManager only gates the writes to the defaults; the slider and the event
                // still happen without it.
                effectManager?.let {
                    val cpv = BeautyPresets.getDefaultSettings()
                    cpv.setFilterName(beautyFeatureItem.key)
                    cpv.setFilterLevel(beautyFeatureItem.value)
                    it.selectedNameRes.set(beautyFeatureItem.labelRes);
                }
                setSeekBarProgress(binding.seekBar, beautyFeatureItem.value, 1.0)
                updateValueLabels(if (selIdx > 0) 1 else 0)
                reportChange(model.makeUpList[model.selectedIndex].labelRes, typeName)
            }

            // Filter and lut sections share this path. It reads the live raw value and scales it
            // by maxValue, so a raw value of 0.4 with max 0.8 shows 50.
            BeautyTabModel.filterType, BeautyTabModel.lutType -> {
                val effectManager = effectManager
                if (effectManager != null) {
                    val selIdx = model.selectedIndex
                    val item = model.filterList[selIdx]
                    val filterInfo = BeautyValueStore.defaultValues()[item.name]
                    primaryValue = effectManager.rawValueOf(item.name)
                    setSeekBarProgress(
                        binding.seekBar,
                        primaryValue,
                        filterInfo?.maxValue ?: 1.0
                    )
                    updateValueLabels(1)
                }
            }
        }
        // Reached for every non-negative selection, including a style selection without a
        // controller. It carries the selected index and the section type.
        EventBus.post(IntObjectPair(4099, IntStringPair(model.selectedIndex, typeName)))
    }

}

/*
 * Shows a dashboard for one selected pet: its name and avatar, four activity figures in a
 * two-column grid, active time against a goal, a sleep chart with totals, and a history map
 * snapshot. initData builds the grid and pet-picker adapters and asks DataViewModel for the bound
 * pets. The pet-list observer clamps the selected index, then showPet either resets every view to
 * defaults or requests that pet's data for today and loads its snapshot file. The device-data
 * observer hands the active and sleep parts to setHomeData. The selected index is kept under the
 * MMKVUtil key petSelectPosition, which onResume rereads and showPet writes.
 */
package com.welnetix.tracker.deprecated.ui.fragment.data

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ChangePetListDialogAdapter
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.SleepTimeBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentDataBinding
import com.welnetix.tracker.deprecated.adapter.HomeDataDataAdapter
import com.welnetix.tracker.deprecated.ui.activity.data.ActiveDetailActivity
import com.welnetix.tracker.deprecated.ui.activity.data.HistoryDataActivity
import com.welnetix.tracker.deprecated.ui.activity.data.SleepTimeActivity
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.ui.DebugActivity
import com.welnetix.tracker.util.FileUtil
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import java.io.File
import kotlinx.coroutines.launch

/**
 * The fragment is the click handler for its own views through onClick, and also the pet picker's
 * change listener, so choosing a pet in the dialog comes back to onChangeClick here.
 */
class DataFragment:BaseFragment<FragmentDataBinding>(FragmentDataBinding::inflate), ChangePetListDialogAdapter.OnChangeClickListener {

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = DataFragment().apply {
            // mContext is assigned here and then dereferenced with !! throughout, so the fragment
            // is expected to be built through this factory.
            this.mContext = context
        }

    }

    private val mDataViewModel: DataViewModel by viewModels()
    /**
     * Holds four DataBean rows: steps, distance, calories and persisted, in that order. showPet
     * and setHomeData write to them by index 0 to 3, so that order must stay in step with
     * initData.
     */
    private lateinit var mHomeDataDataAdapter: HomeDataDataAdapter
    lateinit var mChangePetListDialogAdapter:ChangePetListDialogAdapter
    lateinit var mPetList:List<PetBean>
    /**
     * This index points into mPetList. It is clamped to 0 when a new list is shorter, and mirrored
     * to the petSelectPosition key by showPet.
     */
    var mPetSelectPosition:Int = 0
    private var mCommonListDialog:CommonListDialog? = null
    /**
     * Set only in the non-empty branch of showPet. onClick returns early on an empty pet list, so
     * this lateinit is not read before a pet has been shown.
     */
    private lateinit var mCurrentPet:PetBean
    /**
     * initData replaces this with the current date in yyyy-MM-dd form. That value is the day
     * requested by getHomeDeviceData.
     */
    private var mToday:String = "2022-03-11"

    override fun initData() {
        // Restores the last chosen pet index before the pet list arrives. The observer then checks
        // it against the real list size.
        mPetSelectPosition = MMKVUtil.getInt("petSelectPosition",0)
        mToday = Utils.getCurrentTime("yyyy-MM-dd")
        mViewBinding.homeDataDateTextView.text = String.format(getString(R.string.txt_today_date),mToday)
        val homeTitle:ArrayList<DataBean> = ArrayList()
        homeTitle.add(DataBean(getString(R.string.data_active_steps),"0",R.drawable.ico_data_steps,getString(R.string.txt_step_unit)))
        homeTitle.add(DataBean(getString(R.string.data_active_distance),"0.00",R.drawable.ico_data_dist,getString(R.string.txt_distance_unit)))
        homeTitle.add(DataBean(getString(R.string.data_active_calories),"0.00",R.drawable.ico_data_calorie,getString(R.string.txt_calorie_unit)))
        homeTitle.add(DataBean(getString(R.string.data_active_persisted),"0",R.drawable.ico_data_lasted,getString(R.string.txt_persisted_unit)))
        mHomeDataDataAdapter = HomeDataDataAdapter(mContext!!,homeTitle)

        mPetList = ArrayList()
        mChangePetListDialogAdapter = ChangePetListDialogAdapter(mContext!!,mPetList)
        mChangePetListDialogAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {

            }
        })

        mChangePetListDialogAdapter.setOnChangeClickListener(this)

        QMUIDisplayHelper.getScreenWidth(mContext)

        AppUtils.dpToPx(160f)
        AppUtils.dpToPx(16f)
        // Lays out the four activity rows as a two-column grid.
        ViewUtil.instance.setRecyclerViewGridLayout(mContext!!,mViewBinding.homeDataPetDataRv,mHomeDataDataAdapter,2,0,0,40)

        mViewBinding.dataHistoryLayout.dataHistoryMapImage.setRadius(40,1)

        setOnClickListenerViews(mViewBinding.dataActiveLayout,mViewBinding.dataSleepTimeLayout.sleepTimeLayout,mViewBinding.dataHistoryLayout.layoutHistoryView,
            mViewBinding.homeDataPetName,mViewBinding.homeDataPetHead.appHeadImage)

        mViewBinding.dataPullRefresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {

            }

            override fun onMoveRefreshView(offset: Int) {

            }

            // A pull reloads only the pet list. The observer finishes the refresh animation and
            // then reloads the selected pet's data through showPet.
            override fun onRefresh() {
                mDataViewModel.getHomeBindPetList()
            }
        })


        mDataViewModel.getHomeBindPetList()

        if (AppUtils.isDebug()){
            //Debug模式启动DebugActivity
            mViewBinding.homeDataPetHead.appHeadImage.setOnLongClickListener {
                val intent = Intent(mContext,DebugActivity::class.java)
                // The extras are only added when the stored index is valid for the current list,
                // so the debug screen never gets an index past the end.
                if (mPetList.size > mPetSelectPosition){
                    intent.putParcelableArrayListExtra("pet",mPetList as ArrayList<PetBean>)
                    intent.putExtra("index",mPetSelectPosition)
                }
                startActivity(intent)
                // Returning false leaves the long press unconsumed, so Android may also deliver
                // the normal click to onClick afterwards.
                false
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // A differing stored position triggers a refresh of the picker selection and the shown
        // pet. It relies on initData having already created mChangePetListDialogAdapter.
        val pos = MMKVUtil.getInt("petSelectPosition",0)
        if (pos != mPetSelectPosition){
            mPetSelectPosition = pos
            mChangePetListDialogAdapter.setSelectPetPos(mPetSelectPosition)
            showPet(pos)
        }
    }

    override fun liveDataObserve() {
        mDataViewModel.mHomePetLiveData.observe(viewLifecycleOwner,{ result ->

            if (mViewBinding.dataPullRefresh.isRefreshing){
                mViewBinding.dataPullRefresh.finishRefresh()
            }

            dealRequestResult(result,object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The list is read from result itself rather than from the callback's
                    // argument.
                    mPetList = result.getOrNull()!!

                    // Falls back to the first pet when the saved index is out of range. For
                    // example, a saved 3 with two pets becomes 0. With an empty list, size-1 is
                    // -1, so any index becomes 0, and showPet then takes its empty branch.
                    if (mPetSelectPosition > mPetList.size-1){
                        mPetSelectPosition = 0
                    }

                    mChangePetListDialogAdapter.setData(mPetList)
                    mChangePetListDialogAdapter.setSelectPetPos(mPetSelectPosition)

                    showPet(mPetSelectPosition)

                    // Redraws the picker only after the list, the selection and the dashboard have
                    // all been updated.
                    mChangePetListDialogAdapter.notifyDataSetChanged()
                }
            })
        })


        // This event and the next one both just refetch the pet list. That runs the same
        // clamp-and-show path as a pull to refresh.
        XEventBus.observe(viewLifecycleOwner,"updateDataTrackerManageFragment") {
            mDataViewModel.getHomeBindPetList()
        }

        XEventBus.observe(viewLifecycleOwner,"updateDataMyPetsDetailActivity") {
            mDataViewModel.getHomeBindPetList()
        }

        mDataViewModel.mHomeDataLiveData.observe(viewLifecycleOwner,{ result ->
            dealRequestResult(result,object : GetResultCallback {
                override fun onResult(any: Any) {
                    val dataBean = result.getOrNull()!!
                    // Both parts are required; without activeTime or sleepTime nothing changes.
                    val activeTimeBean = dataBean.activeTime ?: return
                    val sleepTimeBean = dataBean.sleepTime ?: return

                    setHomeData(activeTimeBean,sleepTimeBean)
                }
            })
        })

        // Delivers a snapshot File, the same kind that showPet builds from the device id, so the
        // history card updates without reloading the pet.
        XEventBus.observe(viewLifecycleOwner,"historyDataSnapshot", observer = Observer<File> { imageFile ->
            setHistoryData(imageFile)
        })

        // Sets the goal on the progress bar and its label without touching the current progress.
        XEventBus.observe(viewLifecycleOwner,"activeGoal", observer = Observer<Int> { activeGoal ->
            mViewBinding.ataActiveTimeProgress.max = activeGoal
            mViewBinding.dataActiveTimeText.text = activeGoal.toString()
        })

    }

    private fun selectPet(){
        // The dialog is created once and reused. onCurrentClick and onChangeClick dismiss it with
        // !!, which holds because both are only reachable from this dialog.
        if (mCommonListDialog == null){
            mCommonListDialog = CommonListDialog(mContext!!,mChangePetListDialogAdapter)
        }
        mCommonListDialog!!.show()
    }

    /**
     *
     * Set pet information
     * 设置宠物信息
     * @param pos
     */
    fun showPet(pos: Int){
        // With no pets, every card is reset to its zero or placeholder state, including the values
        // in mHomeDataDataAdapter's rows.
        if (mPetList.size == 0){
            mViewBinding.homeDataPetName.text = getString(R.string.no_pet)
            mViewBinding.homeDataPetHead.appHeadImage.load(R.drawable.pic_avatar_df)

            mViewBinding.dataHaveTimeText.text = "0"
            mViewBinding.dataActiveTimeText.text = "0"
            mViewBinding.ataActiveTimeProgress.progress = 0
            val activeData = mHomeDataDataAdapter.data

            activeData[0].value = "0"
            activeData[1].value = "0.00"
            activeData[2].value = "0.00"
            activeData[3].value = "0"
            mHomeDataDataAdapter.notifyDataSetChanged()

            initSleepValue()
            mViewBinding.dataHistoryLayout.dataHistoryTimeText.text = getString(R.string.txt_today)
            mViewBinding.dataHistoryLayout.dataHistoryMapImage.load(R.drawable.pic_history_none)
        }else{
            //set pet info
            MMKVUtil.putInt("petSelectPosition",pos)
            val petBean = mPetList[pos]
            mViewBinding.homeDataPetName.text = petBean.petName
            ViewUtil.instance.imageLoadUrl(mViewBinding.homeDataPetHead.appHeadImage,petBean.imgurl)
            ViewUtil.instance.viewAlphaAndRotationObjectAnimator(mViewBinding.homeDataPetHead.appHeadImage)

            //加载数据
            mCurrentPet = petBean
            // The result arrives in mHomeDataLiveData and is drawn by setHomeData.
            mDataViewModel.getHomeDeviceData(petBean.deviceId,mToday,petBean.petId)

            //加载地图快照
            viewLifecycleOwner.lifecycleScope.launch {
                // Snapshots are looked up per device as "<deviceId>_dataHistory.png" in the
                // screenShot disk-cache directory. A missing file shows the placeholder.
                var file = "${petBean.deviceId}_dataHistory.png"
                val dir = FileUtil.getDiskCacheDirectory(mContext!!,"screenShot")
                val imageFile = File(dir,file)
                setHistoryData(imageFile)
            }

        }
    }

    /**
     *
     * Set the sleep data to the default value
     * 设置睡眠数据为默认值
     */
    private fun initSleepValue(){
        mViewBinding.dataSleepTimeLayout.dataSleepTimeChart.setData(ArrayList())
        mViewBinding.dataSleepTimeLayout.dataSleepTimeContent.text = "00:00:00"
        mViewBinding.dataSleepTimeLayout.dataOtherTimeContent.text = "00:00:00"
    }


    /**
     *
     * 设置主页数据
     * @param activeTimeBean
     * @param sleepTimeBean
     */
   fun setHomeData(activeTimeBean:ActiveTimeBean,sleepTimeBean:SleepTimeBean){
        val activeData = mHomeDataDataAdapter.data
        activeData[0].value = activeTimeBean.steps.toString()
        activeData[1].value = activeTimeBean.distance.toString()
        activeData[2].value = activeTimeBean.calories.toString()
        activeData[3].value = activeTimeBean.persisted.toString()
        mHomeDataDataAdapter.notifyDataSetChanged()

        //活动时间
        val activeTimeMinute = Utils.roundOffToInt(activeTimeBean.activeTime / 60f)

        mViewBinding.ataActiveTimeProgress.max = activeTimeBean.goalTime
        ViewUtil.instance.viewNumberValueAnimator(mViewBinding.ataActiveTimeProgress,0,activeTimeMinute)
        ViewUtil.instance.viewNumberValueAnimator(mViewBinding.dataHaveTimeText,0,activeTimeMinute)
        ViewUtil.instance.viewNumberValueAnimator(mViewBinding.dataActiveTimeText,0,activeTimeBean.goalTime)

        //睡眠时间
        val fiveMinuteDurationString = sleepTimeBean.sleepValue
        // An empty sleep string resets only the sleep card. The activity rows and progress set
        // above stay as they are.
        if (TextUtils.isEmpty(fiveMinuteDurationString)){
            initSleepValue()
            return
        }

        //所有睡眠数据时长sleepValueTotal
        var sleepValueTotal = 0
        //所有睡眠时间
        val sleepValueList:ArrayList<Int> = ArrayList()
        // Each comma-separated item must parse as an Int, or toInt throws. For example, "300,600"
        // gives a total of 900 and chart bars [5, 10], since each bar is the value divided by 60
        // with integer division.
        val strings = fiveMinuteDurationString.split(",")
        for (fiveMinuteDuration in strings){
            val sleepValue = fiveMinuteDuration.toInt()
            sleepValueTotal += sleepValue
            sleepValueList.add(sleepValue/60)
        }

        mViewBinding.dataSleepTimeLayout.dataSleepTimeChart.setData(sleepValueList)
        mViewBinding.dataSleepTimeLayout.dataSleepTimeContent.text = Utils.timeConversion(sleepValueTotal)
        // The second sleep-card figure shows the active time. onClick forwards that text to
        // SleepTimeActivity as todayActiveTime.
        mViewBinding.dataSleepTimeLayout.dataOtherTimeContent.text = Utils.timeConversion(activeTimeBean.activeTime)
    }


    fun setHistoryData(imageFile:File){
        val exist = imageFile.exists()
        val layoutHistoryData = mViewBinding.dataHistoryLayout

        if (exist){
            layoutHistoryData.dataHistoryMapImage.load(imageFile)
            // The label comes from the file's last-modified time: "today" when that time falls on
            // today, otherwise its yyyy-MM-dd date.
            val mapTime = imageFile.lastModified()
            val isToday = DateUtils.isToday(mapTime)
            val timeStr = if (isToday) getString(R.string.txt_today) else Utils.formatTime(mapTime,"yyyy-MM-dd")
            layoutHistoryData.dataHistoryTimeText.text = timeStr
        } else {
            // With no snapshot, the placeholder image is shown and the label still reads today.
            layoutHistoryData.dataHistoryMapImage.load(R.drawable.pic_history_none)
            layoutHistoryData.dataHistoryTimeText.text = getString(R.string.txt_today)
        }
    }


    override fun onClick(v: View?) {
        // Every click, including the pet picker, is refused with a toast while no pet is bound.
        // This also guards the reads of mCurrentPet below.
        if (mPetList.size == 0){
            showToast(R.string.no_bind_pet)
            return
        }
        if (v!! == mViewBinding.homeDataPetName || v == mViewBinding.homeDataPetHead.appHeadImage){
            selectPet()
        }else if (v == mViewBinding.dataActiveLayout){
            //活跃详情
            val activeIntent = Intent(mContext,ActiveDetailActivity::class.java)
            activeIntent.putExtra("deviceId",mCurrentPet.deviceId)
            activeIntent.putExtra("pet",mCurrentPet)
            startActivity(activeIntent)
        }else if (v == mViewBinding.dataSleepTimeLayout.sleepTimeLayout){
            //睡眠详情
            val sleepIntent = Intent(mContext,SleepTimeActivity::class.java)
            sleepIntent.putExtra("deviceId",mCurrentPet.deviceId)
            // Passes the displayed text, not the raw seconds, so the detail screen receives
            // whatever format Utils.timeConversion produced.
            sleepIntent.putExtra("todayActiveTime",mViewBinding.dataSleepTimeLayout.dataOtherTimeContent.text)
            startActivity(sleepIntent)
        }else if (v == mViewBinding.dataHistoryLayout.layoutHistoryView){
            //历史数据
            val historyIntent = Intent(mContext,HistoryDataActivity::class.java)
            historyIntent.putExtra("pet",mCurrentPet)
            startActivity(historyIntent)
        }
    }

    override fun onCurrentClick() {
        mCommonListDialog!!.dismiss()
    }

    override fun onChangeClick(position: Int) {
        mCommonListDialog!!.dismiss()
        // Updates the field before showPet, which then persists the new index and loads that pet's
        // data.
        mPetSelectPosition = position
        showPet(position)
    }

}

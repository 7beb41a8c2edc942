/*
 * Lets the user toggle pet labels in a four-column grid and hands the chosen ones back as one
 * comma-joined string. The incoming "petLabels" extra is kept in mCheckLabels. initData sets up
 * the adapter and asks the view model for all labels, and the observer marks the ones named in
 * that string as checked. On back, the checked names are joined again and returned with result
 * code 1.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.LabelBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityAddPetLabelsBinding
import com.welnetix.tracker.deprecated.adapter.AddPetLabelsAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.AddPetLabelsViewModel
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class AddPetLabelsActivity :
    BaseActivity<ActivityAddPetLabelsBinding>(ActivityAddPetLabelsBinding::inflate) {

    private val mAddPetLabelsViewModel: AddPetLabelsViewModel by viewModels()
    lateinit var mLabelList: MutableList<LabelBean>
    lateinit var mAddPetLabelsAdapter: AddPetLabelsAdapter
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.addPetLabelsBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.acccount_label)
        // The launching intent must carry extras; if the key is absent the value is an empty
        // string, so no label starts checked.
        mCheckLabels = intent.extras!!.getString("petLabels","")!!
        mLabelList = ArrayList()
        mAddPetLabelsAdapter = AddPetLabelsAdapter(mContext, mLabelList)
        mAddPetLabelsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(itemView: View, pos: Int) {
                // Flipping the flag in place changes the bean the adapter holds, so a redraw is
                // enough to show it.
                mLabelList[pos].check = !mLabelList[pos].check
                mAddPetLabelsAdapter.notifyDataSetChanged()
            }
        })

        ViewUtil.getInstance().setRecyclerViewGridLayout(
            mContext, mViewBinding.addPetLabelsRv, mAddPetLabelsAdapter,
            4, 0, 0, 30, 0
        )
        // This runs after mCheckLabels is set because the observer compares incoming labels
        // against it.
        mAddPetLabelsViewModel.getPetLabels(this)

    }

    /**
     * This holds the incoming selection until back is pressed, and then the outgoing one.
     */
    var mCheckLabels = ""

    override fun leftBackOnClick() {
        val labels = ArrayList <String>();
        mLabelList.forEach {
            if (it.check){
                labels.add(it.name)
            }
        }
        val resultIntent = Intent()
        // For example, checked "Cute" and "Calm" give "Cute,Calm", and nothing checked gives "".
        mCheckLabels = labels.joinToString(",");
        resultIntent.putExtra("petLabels", mCheckLabels)
        // Callers must test for result code 1, not RESULT_OK.
        setResult(1,resultIntent);
        super.leftBackOnClick()
    }

    override fun liveDataObserve() {

        mAddPetLabelsViewModel.mPetLabelsLiveData.observe(this, Observer {
            dealRequestResult(it,object : GetResultCallback{
                override fun onResult(any: Any) {
                    //data process
                    val strList = it.getOrNull()!!
                    strList.forEach {
                        // add labels to list
                        val bean = LabelBean()
                        bean.name = it;
                        //if the label selected, check it
                        if (mCheckLabels.split(",").contains(bean.name)){
                            bean.check = true
                        }
                        // Each emission appends to what is already in the list.
                        mLabelList.add(bean)
                    }

                   //notify the UI
                    mAddPetLabelsAdapter.setData(mLabelList)
                    mAddPetLabelsAdapter.notifyDataSetChanged()
                }
            })
        })

    }
}

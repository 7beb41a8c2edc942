/*
 * Shows the signed-in user's pets in a vertical list, with one flag read from the arguments
 * deciding whether the list is for an authorized device. initData builds the adapter, which opens
 * the detail screen on a row tap and passes the flag on, then requests the list. liveDataObserve
 * receives the view model's result, and the new list is diffed off the main thread before the
 * adapter swaps in the data. Two event-bus keys trigger a reload, but only when the flag is false.
 * mContext must be set before initData runs, which newInstance does.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDiffCallBack
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentMyPetsBinding
import com.welnetix.tracker.deprecated.adapter.MyPetsAdapter
import com.welnetix.tracker.deprecated.ui.activity.profile.MyPetsDetailActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.MyPetsViewModel
import com.welnetix.tracker.util.ViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyPetsFragment : BaseFragment<FragmentMyPetsBinding>(FragmentMyPetsBinding::inflate) {

    /**
     * Built in initData; reading it earlier throws because it is lateinit.
     */
    lateinit var mMyPetsAdapter: MyPetsAdapter

    private val mMyPetsViewModel: MyPetsViewModel by viewModels()

    private var mAuthorizedDevice = false

    private val isAuthorized = "is_pet_authorized"

    override fun initData() {
        // With no arguments or no key, the flag stays false, so getData asks for list type 1.
        arguments?.let { mAuthorizedDevice = it.getBoolean(isAuthorized, false) }

        mMyPetsAdapter = MyPetsAdapter(mContext!!, null)
        mMyPetsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                val intent = Intent(mContext, MyPetsDetailActivity::class.java)
                intent.putExtra("isPetAuthorized", mAuthorizedDevice)
                // pos indexes the adapter's current data, which setData replaces before each diff
                // is dispatched.
                intent.putExtra("petId", mMyPetsAdapter.data[pos].petId)
                (mContext as BaseActivity<*>).startActivity(intent)
            }
        })
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!, mViewBinding.myPetsRecyclerView, mMyPetsAdapter, bottom = 40
        )
        getData()
    }

    override fun liveDataObserve() {
        mMyPetsViewModel.mMyPetsListLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result!!, object : GetResultCallback {
                override fun onResult(any: Any) {
                    setDataDiffUtil(result.getOrNull()!!)
                }
            })
        }

        // With an authorized device these events are ignored, so that list loads only once, from
        // initData.
        XEventBus.observe(viewLifecycleOwner, "updateDataMyPetsFragment") {
            if (!mAuthorizedDevice) getData()
        }
        XEventBus.observe(viewLifecycleOwner, "updateDataAddPetActivity") {
            if (!mAuthorizedDevice) getData()
        }
    }


    private fun getData() {
        // The last argument is 1 when not authorized and 0 when authorized; the user id comes from
        // MMKV under "userId".
        mMyPetsViewModel.getPetList(this, MMKVUtil.getString("userId"), if (!mAuthorizedDevice) 1 else 0)
    }

    private fun setDataDiffUtil(newList: List<PetBean>) {
        // Captured before launching, so the diff compares against the list shown at call time.
        val oldList = mMyPetsAdapter.data
        lifecycleScope.launch {
            val diffResult = withContext(Dispatchers.Default) {
                // Runs on Dispatchers.Default; true turns on move detection between the two lists.
                DiffUtil.calculateDiff(BaseDiffCallBack(oldList, newList), true)
            }
            // The data is swapped before dispatching, so the notify calls match the new item
            // count.
            mMyPetsAdapter.setData(newList)
            diffResult.dispatchUpdatesTo(mMyPetsAdapter)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(authorized: Boolean, context: Context) = MyPetsFragment().apply {
            // Set before the fragment attaches, because initData dereferences mContext with !!.
            mContext = context
            arguments = Bundle().apply {
                putBoolean(isAuthorized, authorized)
            }
        }

    }
}

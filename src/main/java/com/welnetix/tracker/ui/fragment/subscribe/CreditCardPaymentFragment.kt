/*
 * Shows the user's saved credit cards as a single-choice list and runs a card payment through a
 * view model. initData loads stored cards on an IO coroutine, puts primary cards first, checks one
 * card and hands the list to the adapter on the UI thread. The add button and the adapter's
 * again-click both open the add-card screen through the result launcher, which merges the returned
 * card into the list. Paying is a two-step chain: createCustomer for the checked card, then
 * createStripeOrder with the host activity's order, whose result opens the success screen.
 */
package com.welnetix.tracker.ui.fragment.subscribe

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.CreditCardAdapter
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.FragmentCreditCardPaymentBinding
import com.welnetix.tracker.ui.activity.subscribe.AddCreditCardPaymentActivity
import com.welnetix.tracker.ui.activity.subscribe.PaymentMethodActivity
import com.welnetix.tracker.ui.activity.subscribe.PaymentSuccessActivity
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.SubscriptionPayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditCardPaymentFragment :
    BaseFragment<FragmentCreditCardPaymentBinding>(FragmentCreditCardPaymentBinding::inflate) {
    private val mSubscriptionPayViewModel by viewModels<SubscriptionPayViewModel>()
    private lateinit var mCreditCardAdapter: CreditCardAdapter
    lateinit var mPaymentMethodActivity: PaymentMethodActivity
    override fun initData() {
        val binding = mViewBinding
        // The cast fails if the fragment is attached to any activity other than
        // PaymentMethodActivity, whose order and first-recharge values the payment chain reads
        // later.
        mPaymentMethodActivity = mActivity as PaymentMethodActivity
        binding.root.setBackgroundResource(R.color.transparent)
        val creditCardAdapter = CreditCardAdapter(mContext!!, null)
        creditCardAdapter.setOnAgainClickListener(object :BaseRecyclerAdapter.OnAgainClickListener{
            override fun onAgainListener() {
                val intent = Intent(creditCardAdapter.mContext, AddCreditCardPaymentActivity::class.java)
                launchActivity(mActivity!!,mActivityResultLauncher,intent)
            }
        })
        creditCardAdapter.setOnItemClickListener(object :BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(itemView: View, pos: Int) {
                // Tapping the row that is already checked does nothing.
                if (creditCardAdapter.data[pos].checked){
                    return
                }
                // Unchecks the first checked row found and stops, relying on at most one row being
                // checked; tapping row 2 while row 0 is checked redraws only rows 0 and 2.
                for (i in creditCardAdapter.data.indices) {
                    val creditCardBean = creditCardAdapter.data[i]
                    if (creditCardBean.checked){
                        creditCardBean.checked = false
                        creditCardAdapter.notifyItemChanged(i)
                        break
                    }
                }
                creditCardAdapter.data[pos].checked = true
                creditCardAdapter.notifyItemChanged(pos)
            }
        })
        mCreditCardAdapter = creditCardAdapter
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            binding.rvCreditCardPaymentList,
            mCreditCardAdapter,
            0,
            0,
            AppUtils.dpToPx(10)
        )
        setOnClickListenerViews(binding.btnCreditCardPaymentAdd, binding.btnMakePaymentCreditCard)
        // The database query runs on the IO dispatcher, and the adapter is changed only inside
        // runOnUiThread; an empty result returns early, leaving the list and buttons as they were.
        lifecycleScope.launch (Dispatchers.IO){
            MyDatabase.creditCardDao().findAll("creditCard")?.let { list ->
                if (list.isEmpty()) {
                    return@launch
                }
                mActivity!!.runOnUiThread {
                    // Sorting descending on a Boolean puts true first, so primary cards lead, and
                    // the stable sort keeps the stored order within each group.
                    val newList = list.sortedByDescending {creditCardBean->
                        creditCardBean.isPrimary
                    }.toMutableList()
                    setCheckAndPrimaryState(newList)
                    mCreditCardAdapter.setData(newList,true)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires; it accepts only result code 1 carrying a card under
     * the "card" key.
     */
    internal val mActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.let {
                if (it.data != null && it.resultCode == 1) {
                    val newCreditCard = Util.getParcelableAdaptive<CreditCardBean>(
                        it.data!!,
                        "card",
                        CreditCardBean::class.java
                    )
                    newCreditCard?.let {creditCardBean ->
                        val list = mCreditCardAdapter.data
                        // A new primary card takes the primary and checked flags from every
                        // existing card, so after sorting it is first and setCheckAndPrimaryState
                        // checks it; a non-primary card leaves the current selection unchanged.
                        if (creditCardBean.isPrimary){
                            list.forEach { cardBean-> 
                                if (cardBean.isPrimary){
                                    cardBean.isPrimary = false
                                }
                                if (cardBean.checked){
                                    cardBean.checked = false
                                }
                            }
                        }
                        // The adapter's own list is changed in place, then a sorted copy is handed
                        // back through setData.
                        list.add(creditCardBean)
                        val newList = list.sortedByDescending {cardBean->
                            cardBean.isPrimary
                        }.toMutableList()
                        setCheckAndPrimaryState(newList)
                        mCreditCardAdapter.setData(newList,true)
                    }
                }
            }
        }

        /**
         * If no card is checked, the first one is checked, which after the sort is a primary card
         * whenever one exists; the pay, choose and add views are made visible only when the list
         * is not empty.
         */
        private fun setCheckAndPrimaryState(list: MutableList<CreditCardBean>){
            if (list.size == 0){
                return
            }
            if (!list.any {
                    it.checked
                }){
                list[0].checked = true
            }
            mViewBinding.run { 
                btnMakePaymentCreditCard.visibility = View.VISIBLE
                tvCreditCardPaymentChoose.visibility = View.VISIBLE
                btnCreditCardPaymentAdd.visibility = View.VISIBLE
            }
        }
    /**
    * 开始信用卡支付
    */
    private fun startCreditCardPayment(){
        // Only the first checked card is paid with; if none is checked, no loading dialog is shown
        // and no request is sent.
        for (card in mCreditCardAdapter.data){
            if (card.checked){
                showNoCancelableLoading(true)
                mSubscriptionPayViewModel.createCustomer(card)
                break
            }
        }
    }

    override fun liveDataObserve() {
        // On success the returned customerId is written into the host's order, which is then sent
        // to createStripeOrder; the non-cancelable loading dialog stays up until that second
        // request reports back.
        mSubscriptionPayViewModel.mSubscriptionCustomerLiveData.observe(viewLifecycleOwner){ result ->
            dealRequestResult(result, getResultCallback = object : GetResultCallback{
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        mPaymentMethodActivity.mOrderBean?.let{ orderBean ->
                            orderBean.customerId = it.customerId
                            mSubscriptionPayViewModel.createStripeOrder(orderBean)
                        }
                    }
                }
            })
        }

        // The loading dialog is hidden on every order result, success or failure, before the
        // result is handled.
        mSubscriptionPayViewModel.mCreateStripeOrderLiveData.observe(viewLifecycleOwner){result ->
            showNoCancelableLoading(false)
            dealRequestResult(result, getResultCallback = object :GetResultCallback{
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {data ->
                        val intent = Intent(mContext,PaymentSuccessActivity::class.java)
                        // The success screen receives the order result under the "amount" key,
                        // carrying the host's first-recharge flag and the device id from its
                        // order.
                        data.isFirstRecharge = mPaymentMethodActivity.mFirstRecharge
                        data.deviceId = mPaymentMethodActivity.mOrderBean!!.deviceId
                        intent.putExtra("amount",data)
                        startActivity(intent)
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is compared by identity against the two bound buttons; a null view
        // throws here.
        if (v!! == mViewBinding.btnCreditCardPaymentAdd){
            //AddCreditCard
            val intent = Intent(mContext, AddCreditCardPaymentActivity::class.java)
            launchActivity(mActivity!!,mActivityResultLauncher,intent)
        }else if (v == mViewBinding.btnMakePaymentCreditCard){
            startCreditCardPayment()
        }
    }


    companion object {
        /**
         * 初始化对象
         */
        @JvmStatic
        fun newInstance(context: Context): CreditCardPaymentFragment {
            // mContext is set straight on the new instance, and initData's mContext!! calls depend
            // on it being non-null.
            return CreditCardPaymentFragment().also{
                it.mContext = context
            }
        }
    }
}

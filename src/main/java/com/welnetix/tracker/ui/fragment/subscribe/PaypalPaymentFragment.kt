/*
 * Creates a PayPal order for the host PaymentMethodActivity's order and opens the returned payment
 * page in WebViewActivity. Tapping the confirm button shows a non-cancelable loading and sends the
 * activity's order bean to the view model. The observer hides that loading, and on success adds
 * the activity's first-recharge flag and device id to the result before launching the page.
 * initData must run before any click or result, because it sets the activity reference both paths
 * read.
 */
package com.welnetix.tracker.ui.fragment.subscribe

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentPaypalPaymentBinding
import com.welnetix.tracker.ui.activity.WebViewActivity
import com.welnetix.tracker.ui.activity.subscribe.PaymentMethodActivity
import com.welnetix.tracker.vm.SubscriptionPayViewModel

class PaypalPaymentFragment : BaseFragment<FragmentPaypalPaymentBinding>(FragmentPaypalPaymentBinding::inflate){

    private val mSubscriptionPayViewModel: SubscriptionPayViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(context: Context): PaypalPaymentFragment {
            val fragment = PaypalPaymentFragment()
            fragment.mContext = context
            return fragment
        }
    }

    /**
     * Set in initData by casting the host activity, so hosting this fragment in any other activity
     * makes that cast throw.
     */
    lateinit var mPaymentMethodActivity: PaymentMethodActivity

    override fun initData() {

        mPaymentMethodActivity = mActivity as PaymentMethodActivity

        mViewBinding.root.setBackgroundResource(R.color.transparent)

        setOnClickListenerViews(mViewBinding.btnSureRedirectPaypal)
    }


    override fun liveDataObserve() {
        mSubscriptionPayViewModel.mCreatePaypalOrderLiveData.observe(viewLifecycleOwner) {
            showNoCancelableLoading(false)                //隐藏loading加载框
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Only a non-null result value opens the page; a null value leaves the loading
                    // hidden and launches nothing.
                    it.getOrNull()?.let {

                        val mIntent = Intent(mContext, WebViewActivity::class.java)

                        mIntent.putExtra("title", getString(R.string.txt_pay_order_payment_title))                   //标题栏显示  支付订单
                        mIntent.putExtra("url", it.url)

                        // These are set on the result before it is put as the "amount" extra, so
                        // WebViewActivity receives them; the !! throws if the activity's order
                        // bean became null after the click.
                        it.isFirstRecharge = mPaymentMethodActivity.mFirstRecharge           //首充
                        it.deviceId = mPaymentMethodActivity.mOrderBean!!.deviceId                  //设备id

                        mIntent.putExtra("amount", it)

                        mPaymentMethodActivity.startActivity(mIntent)
                    }
                }
            })

        }
    }


    override fun onClick(v: View?) {
        when(v!!) {
            mViewBinding.btnSureRedirectPaypal -> {
                // With no order bean the tap does nothing and shows no loading.
                mPaymentMethodActivity.mOrderBean?.let {
                    showNoCancelableLoading(true)                 //打开loading加载
                    mSubscriptionPayViewModel.createPaypalOrder(it)
                }

            }

            else -> {}
        }
    }





}

/*
 * Supplies a base activity that inflates a ViewBinding through the injected inflater, sets it as
 * content, and then runs setup hooks in a fixed order: getTopBar, initData, then liveDataObserve.
 * Top-bar helpers, toasts and a single loading dialog all rely on state set in onCreate, chiefly
 * mContext, mTopBar and the isFrontRunning flag that onResume and onStop toggle. Touch dispatch
 * and an optional global-layout listener hide the soft keyboard and scroll the decor view, and
 * every start and finish plays slide animations. dealRequestResult turns a Result into toasts and
 * GetResultCallback calls, counting consecutive failures against a limit of three.
 */
package com.welnetix.tracker.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.util.ViewUtil
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * <p>
 *      通用活动界面类。可抽象公用界面UI,专注界面处理逻辑
 *     1. 集成通用的View基本配置方法
 *     2. 统一处理Activity间的滑出滑入动画
 *     3. 实现软键盘弹出/隐藏布局自动适配,隐藏键盘弹出事件
 *     4. 提供通用的View事件实现以及软键盘隐藏
 *     5. 全局弹Toast/加载窗控制统一
 *     6. 绑定系统返回键事件
 *     7. 添加实时数据监听
 */
// inflater：ActivityXXBinding::inflate，从外部注入了一个方法，这里不用传一堆抽象类了
// 泛型：T（ViewBinding 可能是ActivityMainBinding）
abstract class BaseActivity<T : ViewBinding>(val inflater: (LayoutInflater) -> T) :
    AppCompatActivity(), View.OnClickListener {
    /**
     * Both mContext and mActivity are set to this in onCreate; reading either before that throws,
     * because they are lateinit.
     */
    lateinit var mContext: Context
    lateinit var mActivity: Activity

    // ui 配置相关
    private var mLoadingDialog: QMUITipDialog? = null
    /**
     * Filled from getTopBar() in onCreate; setTranslucentTopBar, setLeftBackImage and the addRight
     * helpers require it to be non-null.
     */
    var mTopBar: QMUITopBar? = null
    var mRightImageButton: QMUIAlphaImageButton? = null
    var mRightTextButton: Button? = null
    var isNotifyUpdate = false
    /**
     * Assigned right after super.onCreate, so it is ready when getTopBar, initData and
     * liveDataObserve run.
     */
    lateinit var mViewBinding: T
        protected set

    /**
     * 是否去掉顶部栏底部分割线
     */
    var mDeleteBottomDivider = true

    /**
     * Counts consecutive null results in dealRequestResult and is reset to 0 on success.
     */
    var mNetworkRequestsFailRetryCount = 0          // 当前网络请求失败后重试次数
    private val mNetworkRequestsFailMaxCount = 3    // 最大次数
    /**
     * Passed to onRequestError in place of the exception code once the failure count has reached
     * mNetworkRequestsFailMaxCount.
     */
    val mNetworkRequestsFailLimit = "networkRequestsFailLimit"    // 触及最大限制的异常代码
    /**
     * Starts true, so onLayoutChange scrolls for the keyboard only after a layout pass without the
     * keyboard has cleared it.
     */
    private var isKeyboardTranslate = true          // 键盘是否已弹出，Activity自适应键盘控制
    /**
     * Gates showLoading, showNoCancelableLoading and the finishing toast; it is true from onCreate
     * and onResume until onStop.
     */
    var isFrontRunning = false                      // 前台标志位
    abstract fun getTopBar(): QMUITopBar?

    override fun onCreate(savedInstanceState: Bundle?) {
        isFrontRunning = true
        super.onCreate(savedInstanceState)

        // The binding is created before setContentView and before getTopBar, so getTopBar can take
        // views from it.
        mViewBinding = inflater(layoutInflater)
        mViewBinding.root.background =
            ContextCompat.getDrawable(this, R.drawable.v2_bg_color_gradient)
        setContentView(mViewBinding.root)

        // The context fields are set before getTopBar and initData, because initData reads
        // mContext for the theme check.
        mContext = this
        mActivity = this
        mTopBar = getTopBar()
        // 系统返回键回调
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled and tied to this activity's lifecycle, so every back press
            // goes to listenBackPressed instead of the default handling.
            override fun handleOnBackPressed() {    // 此处实现onBackPressed
                listenBackPressed()
            }
        })
        // 进行数据初始化
        initData()
        // Runs after initData, so observers see the views and state that initData has prepared.
        liveDataObserve()
    }

    override fun onResume() {
        super.onResume()
        isFrontRunning = true
    }

    override fun onStop() {
        super.onStop()
        // 退后台时隐藏加载框
        showLoading(false)
        // Cleared only after showLoading(false) above, because showLoading returns early when the
        // activity is not in front and would leave the dialog open.
        isFrontRunning = false
    }

    open fun liveDataObserve() {}

    // 系统返回键事件，默认同左上角返回
    open fun listenBackPressed() {
        // By default a back press behaves like the top-left button, which ends in the overridden
        // finish() and its slide-out animation.
        leftBackOnClick()
    }

    /*================================== 初始化相关函数 ========================================*/
    /**
     * 状态栏颜色
     */
    fun setStatusBarColor(color: Int){
        this.getWindow().setStatusBarColor(color);
    }
    /**
     * 进行数据初始化。子类可重写
     */
    open fun initData() {
        // 透明状态栏
        QMUIStatusBarHelper.translucent(this.window)
        // The status-bar mode follows the system dark theme; a subclass that wants to keep the
        // divider must set mDeleteBottomDivider to false before calling super.initData().
        if (AppUtils.isDarkThemeEnabled(mContext)) {
            setStatusBarDark()
        } else {
            setStatusBarLight()
        }
        // 去掉顶部分割线
        if (mTopBar != null && mDeleteBottomDivider) {
            // Passing zeros removes the divider line under the bar.
            mTopBar!!.updateBottomDivider(0, 0, 0, 0)
        }
    }

    /**
     * 组件ViewTree结构变化时 回调
     */
    fun setListenKeyboardChange(windowTranslateY: Int = 500) {
        //写在初始化里面
        this.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Fires on every global layout of the window. Each call to setListenKeyboardChange
            // adds another listener, and mViewBinding must already be set.
            onLayoutChange(mViewBinding.root, windowTranslateY)
        }
    }

    fun setStatusBarDark(){
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    fun setStatusBarLight(){
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Activity view设置点击监听 View[] 可传参数个视图界面
     */
    fun setOnClickListenerViews(vararg views: View?) {
        // Null entries are skipped; all views share this activity as their listener, so subclasses
        // tell them apart in onClick.
        for (v in views) {
            if (v != null) {
                // 按压时改变透明度
                if (v is QMUIAlphaButton) {
                    v.setChangeAlphaWhenPress(true)
                } else if (v is QMUIAlphaImageButton) {
                    v.setChangeAlphaWhenPress(true)
                }
                v.setOnClickListener(this)
            }
        }
    }

    /**
     * 使用String资源文件设置标题(统一更新管理)
     */
    fun setTopBarTitle(resIdTitle: Int) {
        setTopBarTitle(getString(resIdTitle))
    }

    /**
     * 设置顶部标题T栏为透明，并且去掉标题
     */
    fun setTranslucentTopBar() {
        // Alpha 0 makes the bar background fully transparent; the empty title then hides the title
        // view, and setTopBarTitle still adds the left back button.
        mTopBar!!.setBackgroundAlpha(0)// 设置为0则是完全透明，255或者不设置为完全不透明

        setTopBarTitle("")
    }

    /**
     * SDK默认左上角 返回键重新设置样式
     */
    fun setLeftBackImage(resId: Int) {
        // Clearing the left views first leaves exactly one left button, replacing the one that
        // setTopBarTitle adds.
        mTopBar!!.removeAllLeftViews()
        val button = mTopBar!!.addLeftImageButton(
            resId,
            R.id.topbar_left_change_button
        )
        // With resId 0 the button is still added, but it gets no click listener.
        if (resId == 0) return
        button.setOnClickListener { leftBackOnClick() }
    }

    // 顶部 左上角 返回按钮事件
    open fun leftBackOnClick() {
        finish()
    }

    /**
     * 右上角添加图标按钮，使用默认样式
     */
    fun addRightImageButton(resId: Int): QMUIAlphaImageButton {
        // Clicks on this button reach onClick through setOnClickListenerViews and can be told
        // apart by R.id.topbar_right_change_button.
        val button = mTopBar!!.addRightImageButton(
            resId,
            R.id.topbar_right_change_button
        )
        setOnClickListenerViews(button)
        return button
    }

    /**
     * 右上角添加文本按钮
     */
    fun addRightTextButton(resId: Int, textColor: Int = R.color.select_color): Button {
        val button = mTopBar!!.addRightTextButton(
            getString(resId),
            R.id.topbar_right_change_textview
        )
        button.setBackgroundResource(R.drawable.selector_transparent_pressed)
        // textColor is a colour resource id that is resolved here, not a colour value.
        button.setTextColor(ContextCompat.getColor(mContext,textColor));
        setOnClickListenerViews(button)
        return button
    }

    /**
     * 为Activity创建顶部动态标题
     */
    fun setTopBarTitle(title: String) {
        // Without a top bar the call does nothing.
        if (mTopBar != null) {
            // 空格也显示
            if (TextUtils.isEmpty(title)) {
                // Whether the title is empty or not, the back button below is still added and
                // wired to leftBackOnClick.
                mTopBar!!.showTitleView(false)
            } else {
                mTopBar!!.setTitle(title)
                // 标题加粗字体
                val typeface: Typeface? = ViewUtil.getInstance()
                    .setTypeface(mContext, getString(R.string.roboto_bold_font))
                // The bold font comes from ViewUtil, looked up by the roboto_bold_font string
                // resource.
                mTopBar!!.titleView!!.setTypeface(typeface)
            }
            // 设置返回按钮样式
            mTopBar!!.addLeftBackImageButton()
                .setOnClickListener { leftBackOnClick() }
        }
    }

    /**
     * View点击事件，子类重写
     */
    override fun onClick(v: View?) {

    }

    /**
     * 底部导航栏高度
     */
    private fun getNavigatorBarHeight(): Int {
        return QMUIDisplayHelper.getNavMenuHeight(mContext)
    }

    /**
     * 根据软键盘弹出/隐藏滚动布局
     */
    private fun onLayoutChange(view: View, translateY: Int) {
        // The keyboard counts as open when the decor height minus the navigation bar height
        // exceeds the visible frame bottom. For example, height 2400, nav bar 120 and visible
        // bottom 1400 give 2280 > 1400, so it is open; a visible bottom of 2280 counts as hidden.
        val heightNow = window.decorView.height
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // 获取底部导航高度
        val navigatorHeight = getNavigatorBarHeight()
        if (heightNow - navigatorHeight > rect.bottom) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val finRighty = location[1]
            getResources().getDimensionPixelSize(R.dimen.dp_80)
            // The flag limits the scroll to once per opening. scrollBy is relative, so repeating
            // it on every layout pass would keep moving the view.
            if (!isKeyboardTranslate) {
                window.decorView.scrollBy(0, translateY)
                isKeyboardTranslate = true
            }
            LogUtil.e("软键盘弹出")
        } else {
            LogUtil.e("隐藏软键盘")
            if (isKeyboardTranslate) {
                // scrollTo(0, 0) undoes any earlier scrollBy in one step.
                window.decorView.scrollTo(0, 0)
                isKeyboardTranslate = false
            }
        }
    }
    /*================================== 初始化相关函数 ========================================*/

    /**
     * Toast 方法统一更新管理（不需要传递is_finish标识）
     */
    fun showToast(resIdString: Int, isFinish: Boolean = false, gravity: Int = Gravity.BOTTOM) {
        showToast(getString(resIdString), isFinish, gravity)
    }

    /**
     * Toast 方法统一更新管理（第一个参数为要显示的 Toast 信息，第二个参数为显示后是否结束该界面）
     */
    fun showToast(tip: String, isFinish: Boolean = false, gravity: Int = Gravity.BOTTOM) {
        // BOTTOM is passed to Toaster with a 300 px y offset. Any other gravity is passed with
        // no offset.
        if (gravity == Gravity.BOTTOM)
            Toaster.setGravity(gravity, 0, 300, 0F, 0F)
        else
            Toaster.setGravity(gravity, 0, 0, 0F, 0F)
        if (isFinish) {
            if (isFrontRunning) {    // 必须是前台
                Toaster.show(tip)
                // Finishing waits 1500 ms so the toast can be read, and the isFinishing check
                // avoids a second finish if the activity has already ended. When the activity is
                // not in front, neither the toast nor the finish happens.
                mViewBinding.root.postDelayed({
                    if (!isFinishing) {
                        Toaster.cancel()
                        finish()
                    }
                }, 1500)
            }
        } else {
            Toaster.show(tip)
        }
    }

    /**
     * 隐藏某 Fragment
     */
    fun hideFragment(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        // Only an added fragment is hidden; committing the transaction is left to the caller.
        if (fragment.isAdded) {
            fragmentTransaction.hide(fragment)
        }
    }

    /**
     * 加载框显示控制
     */
    fun showLoading(show: Boolean, tip: String = "", cancelable: Boolean = true) {
        // Does nothing while in the background, both for showing and for hiding.
        if (!isFrontRunning) {
            return
        }
        if (show) {
            // At most one loading dialog is kept: any dialog that is showing is dismissed before a
            // new one replaces mLoadingDialog.
            if (isShowLoading()) {
                mLoadingDialog!!.dismiss()
            }
            // An empty tip falls back to the txt_loading string.
            val showTips: String = if (TextUtils.isEmpty(tip)) getString(R.string.txt_loading) else tip
            mLoadingDialog = QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(showTips)
                .create(cancelable)
            mLoadingDialog!!.show()
        } else {
            if (mLoadingDialog != null) mLoadingDialog!!.dismiss()
        }
    }

    fun showLoading(show: Boolean, tipsRes: Int, cancelable: Boolean = true) {
        showLoading(show, getString(tipsRes), cancelable);
    }

    /**
     * 显示不能取消的加载框(正在升级)
     */
    fun showNoCancelableLoading(show: Boolean) {
        if (!isFrontRunning) {
            return
        }
        if (show) {
            if (isShowLoading()) {
                mLoadingDialog!!.dismiss()
            }
            val showTips: String = getString(R.string.txt_loading)
            mLoadingDialog = QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(showTips)
                .create(false)
            // Besides create(false), touches outside the dialog are also set not to cancel it.
            mLoadingDialog!!.setCanceledOnTouchOutside(false)
            mLoadingDialog!!.show()
        } else {
            if (mLoadingDialog != null) mLoadingDialog!!.dismiss()
        }
    }

    /**
     * 是否正在加载
     */
    fun isShowLoading(): Boolean {
        return if (mLoadingDialog != null) {
            mLoadingDialog!!.isShowing
        } else {
            false
        }
    }

    /**
     * 键盘被隐藏时回调
     */
    open fun listenHideKeyboard(): Unit {}

    /**
     * 重写dispatchTouchEvent，点击非EditText时，隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so any gesture that starts outside the focused EditText
        // hides the keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = this.currentFocus
            if (v != null && isShouldHideKeyboard(v, ev) && hideInputMethod(mContext, v)) {
                LogUtil.e("dispatchTouchEvent-->hideKeyboard,隐藏键盘")
                listenHideKeyboard()
                // Returning true consumes the down event once the keyboard has been hidden, so
                // that first tap does not reach the view under it.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏输入方法
     */
    private fun hideInputMethod(context: Context, v: View): Boolean {
        // Yields false when the service is unavailable or when hideSoftInputFromWindow reports
        // that nothing was hidden.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        return imm?.hideSoftInputFromWindow(v.windowToken, 0) ?: false
    }

    /**
     * 判断是否应该隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        // 判断得到的当前焦点View是否是EditText、如果是、则进一步判断手指按下时触控点是否在EditText内
        // 如果触控点在EditText内则不该隐藏键盘，否则隐藏
        if (v != null && (v is EditText)) {
            val location = intArrayOf(0, 0)
            // Take an EditText at (100, 400) sized 500x120: a touch at (300, 450) is inside and
            // gives false, while a touch at (300, 600) gives true. Touches on the edges count as
            // outside, because the comparisons are strict.
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
                false
            } else {
                true
            }
        }
        // A focused view that is not an EditText never triggers hiding.
        return false
    }

    /*************************************** 跳转相关 ********************************************/
    /**
     * 启动Activity(切换动画)
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // Every plain startActivity gets the forward slide animation, including calls from
        // startActivityFinish.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 有参数启动器(Activity切换动画,结束当前Activity)
     */
    fun startActivityFinish(intent: Intent) {
        startActivity(intent)
        // super.finish() bypasses this class's finish(), so only the forward animation set by
        // startActivity plays.
        super.finish()
    }

    /**
     * 自定义启动器(Activity切换动画)
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 使用ActivityResultLauncher启动(Activity切换动画)
     */
    fun launchActivity(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        intent: Intent
    ) {
        activityResultLauncher.launch(intent)
        // The animation is applied right after launch, as in startActivity.
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 关掉Activity，并且设置Activity的滑动消失效果
     */
    override fun finish() {
        super.finish()
        // Applies to every finish, including those from the back button and the finishing toast.
        this.overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right) //设置返回动画
    }
    /*************************************** 跳转相关 ********************************************/

    /************************************* 请求相关 ********************************************/
    /**
     * 处理网络请求结果
     *
     * @param it                   请求的数据
     * @param getResultCallback    请求回调接口
     * @param showLoading          显示加载框
     * @param isShowNoDataTip      数据为空时显示提示
     * @param isShowRequestErrorTip 是否显示网络请求错误的提示,默认为true
     * @param errorTip             网络请求错误的提示,默认为`网络请求异常`字符串资源
     */
    fun <T : Any> dealRequestResult(
        it: Result<T?>,
        getResultCallback: GetResultCallback,
        showLoading: Boolean = false,
        isShowNoDataTip: Boolean = true,
        isShowRequestErrorTip: Boolean = true,
        errorTip: String = getString(R.string.txt_net_error)
    ) {
        // Called with the showLoading argument, so the default false dismisses any loading dialog
        // when a result arrives.
        showLoading(showLoading)
        // Throwable 异常
        val msg =
            if (it.exceptionOrNull()?.message != null) it.exceptionOrNull()?.message else null
        // netErrorCodeTips compares the codes against the throwable's toString() text, not its
        // message.
        val exceptionCode = if (it.exceptionOrNull() != null) it.exceptionOrNull()
            .toString() else null
        LogUtil.d("Throwable？", "code=" + exceptionCode + "," + msg)
        if (exceptionCode != null) {
            // A recognised code ends the handling here, without changing the failure count or
            // calling the callback.
            if (netErrorCodeTips(exceptionCode)) {
                return  // 详细的提示已处理,不需要再处理
            }
        }
        // 正常请求结果
        val result: T? = if (!it.isFailure) {
            it.getOrNull()
        } else {
            null
        }
        // Null covers both a failure and a successful Result that holds null.
        if (result == null) {    // 包括异常情况
            if (isShowRequestErrorTip) {
                showToast(errorTip)
            }
            // For example, three consecutive failures raise the count to 1, 2 and 3 and pass
            // exceptionCode, which is null for a success holding null; from the fourth failure on,
            // the limit marker is passed instead.
            if (mNetworkRequestsFailRetryCount < mNetworkRequestsFailMaxCount) {
                mNetworkRequestsFailRetryCount++
                getResultCallback.onRequestError(exceptionCode)
            } else {
                getResultCallback.onRequestError(mNetworkRequestsFailLimit)
            }
        } else {                 // 请求成功
            // 已请求到结果,重置错误计数,回调重写方法
            mNetworkRequestsFailRetryCount = 0
            // 数据为空时提示
            if (isShowNoDataTip && result is MutableList<*>) {
                // An empty list still counts as a success: the no-data toast shows and onResult(0)
                // is still called.
                if (result.size == 0) {
                    showToast(R.string.no_data)
                }
            }
            getResultCallback.onResult(0)
        }
    }

    /**
     * 网络请求异常,exceptionCode 处理
     */
    private fun netErrorCodeTips(exceptionCode: String): Boolean {
        // Each listed code shows its own string resource, several of them at Gravity.CENTER. Any
        // other code returns false, so dealRequestResult goes on to its generic handling.
        var isErrorCodeTip = true
        when (exceptionCode) {
            "501" -> showToast(
                R.string.txt_device_renewal
            )
            "502" -> showToast(R.string.txt_token_overdue)
            "503" -> showToast(
                R.string.txt_user_password_error,
                gravity = Gravity.CENTER
            )
            "504" -> showToast(
                R.string.txt_verify_code_error, gravity = Gravity.CENTER
            )
            "508" -> showToast(
                R.string.txt_user_no_exist, gravity = Gravity.CENTER
            )
            "509" -> showToast(
                R.string.txt_user_has_exist,
                gravity = Gravity.CENTER
            )
            "510" -> showToast(
                R.string.txt_email_format_error, gravity = Gravity.CENTER
            )
            "511" -> showToast(
                R.string.txt_verify_code_expire,
                gravity = Gravity.CENTER
            )
            "512" -> showToast(R.string.txt_no_share_myself)
            "513" -> showToast(R.string.txt_device_has_bound)
            "514" -> showToast(R.string.txt_device_has_bind)
            "515" -> showToast(R.string.txt_no_dfu)
            "506" -> showToast(
                R.string.txt_register_fail, gravity = Gravity.CENTER
            )
            else -> isErrorCodeTip = false
        }
        return isErrorCodeTip
    }
    /*************************************** 请求相关 ********************************************/
}

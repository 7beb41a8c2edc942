/*
 * Gathers the app's shared view helpers behind one lazily built singleton, so screens call
 * ViewUtil.instance (or getInstance()) instead of repeating setup code. The helpers cover fonts,
 * pickers, RecyclerView layouts, input error states, dialogs and bottom sheets, permission-gated
 * photo picking, Coil image loading, animations, single-choice list selection and password
 * toggling. Several helpers are built on others. The error show and hide pair relies on the fade
 * helpers. The map-type dialog relies on updateDataBeanOnlySelectedItem. The pet helpers rely on
 * setPetTypeHead and imageLoadUrl. The only state the object holds is the fixed default animation
 * duration.
 */
package com.welnetix.tracker.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.request.ImageRequest
import coil.transform.Transformation

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.GridItemDecoration
import com.welnetix.tracker.adapter.SelectMapTypeCardShadeAdapter
import com.welnetix.tracker.adapter.SpaceItemDecoration
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.dialog.MyAlertDialog
import com.welnetix.tracker.dialog.SelectMapTypeDialog
import com.welnetix.tracker.ui.activity.WebViewActivity
import com.welnetix.tracker.widget.TypefaceTextView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.huantansheng.easyphotos.EasyPhotos
import com.welnetix.baselibrary.util.LogUtil
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

import java.util.Calendar

import kotlin.LazyThreadSafetyMode

/**
 * A private constructor means every caller goes through the companion's lazy instance. The class
 * keeps no per-view state, so one object serves all screens.
 */
class ViewUtil private constructor(){
    /**
     * Maps a font key to a bundled asset path and loads it. A null or unknown key keeps
     * Typeface.DEFAULT. The font is read from assets on every call, because nothing is cached
     * here.
     */
    fun setTypeface(context: Context, type: String?): Typeface {
        var typeface =Typeface.DEFAULT
        when (type) {
            FONT_COMMON_NAME -> {
                typeface =Typeface.createFromAsset(context.assets, FONT_COMMON)
            }
            FONT_NUMBER_NAME ->{
                typeface =Typeface.createFromAsset(context.assets, FONT_NUMBER)
            }
            FONT_CREDIT_NAME ->{
                typeface =Typeface.createFromAsset(context.assets, FONT_CREDIT)
            }
            FONT_BOLD_NAME->{
                typeface =Typeface.createFromAsset(context.assets, FONT_BOLD)
            }
        }
        return typeface
    }

    //for QMUICommonListItemView
    @JvmOverloads
    fun showQMUICommonListItemView(context: Context,qMUIItemView: QMUICommonListItemView,onClickListener: View.OnClickListener?,name:String, accessoryType:Int=-1){
        // The font key comes from a string resource. It only takes effect if that resource's text
        // equals one of the FONT_*_NAME keys; otherwise setTypeface falls back to the default
        // typeface.
        val typeface=setTypeface(context, context.getString(R.string.roboto_bold_font))
        qMUIItemView.text =name
        qMUIItemView.orientation =1
        qMUIItemView.textView.typeface=typeface
        // An accessoryType of -1 means "leave the item's current accessory as it is".
        if(accessoryType!=-1){
            qMUIItemView.accessoryType =accessoryType
        }
        // Clears any detail text left from earlier use, so only the name shows.
        qMUIItemView.detailText =""
        qMUIItemView.setOnClickListener(onClickListener)
    }

    //for NumberPicker
    fun setNumberPickerAttributes(context: Context,numberPicker: NumberPicker,
                                 min: Int = 0,max: Int,cValue: Int = 0,tSize: Int=0,formatter: NumberPicker.Formatter?=null,valueChangeListener:NumberPicker.OnValueChangeListener?=null,
                                 removeUpDownLine: Boolean = false,loopSelector:Boolean=true) {
        // The check means API 29 and up, where NumberPicker gained setters for divider height and
        // text size. On older devices those two settings are silently skipped. tSize is in sp and
        // is converted to pixels.
        if (Build.VERSION.SDK_INT >28) {
            numberPicker.selectionDividerHeight = AppUtils.dpToPx(1)
            if(tSize>0){
                numberPicker.textSize =QMUIDisplayHelper.sp2px(context,tSize).toFloat()
            }
        }
        // A negative min, max or cValue means "leave the current value". Value is set after the
        // range so the picker applies it within the new bounds.
        if (min >= 0) {
            numberPicker.minValue = min
        }
        if (max >= 0) {
            numberPicker.maxValue = max
        }
        if (cValue >= 0) {
            numberPicker.value = cValue
        }
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // raising the keyboard when tapped.
        numberPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        // With loopSelector true, scrolling past max wraps back to min.
        numberPicker.wrapSelectorWheel = loopSelector
        if (removeUpDownLine) {
            numberPicker.setShowDividers(0) //去掉上下两条黑线
        }
        if(formatter!=null){
            numberPicker.setFormatter(formatter)
        }
        if(valueChangeListener!=null){
            numberPicker.setOnValueChangedListener(valueChangeListener)
        }
    }

    /**
     * Links two pickers to a button. When the picker that just changed reports 0 and the linked
     * picker is also at 0, the button is disabled and faded to INVISIBLE. Any other combination
     * re-enables it and fades it back in. For example, with both at 0 the button hides; moving
     * either picker to 1 brings it back.
     */
    fun numberPickerLinkageValueNo0(cNumberPickerNewVal:Int,linkage: NumberPicker,btn: View){
        if(cNumberPickerNewVal==0 && linkage.value==0) {
            // Only VISIBLE and INVISIBLE states are acted on. A button that is GONE is left
            // untouched by both branches. INVISIBLE keeps the button's layout space, so the screen
            // does not jump.
            if(btn.visibility == View.VISIBLE) {
                btn.isEnabled = false
                viewHideFadeInAnimation(btn, hideType = View.INVISIBLE)
            }
        }else{
            if(btn.visibility == View.INVISIBLE) {
                btn.isEnabled = true
                viewShowFadeInAnimation(btn)
            }
        }
    }

    /**
     * Sets up a vertical list with a system divider. Each call adds another decoration, so calling
     * twice on the same RecyclerView draws two dividers.
     */
    fun setRecyclerViewDecorationLinearLayoutManager(context: Context,recyclerView: RecyclerView,adapter: RecyclerView.Adapter<*>){
        recyclerView.layoutManager = LinearLayoutManager(context)
        //设置分割线
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter=adapter
    }

    fun setRecyclerViewVerticalLinearLayout(context: Context,recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, left:Int = 0, right:Int =0, top:Int=0, bottom:Int=0){
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A spacing decoration is added only when at least one side is positive; all zeros leaves
        // items flush.
        if(left>0 || right>0 || top>0 || bottom>0) {
            //设置item之间的间隔
            recyclerView.addItemDecoration(SpaceItemDecoration(left, right, top, bottom))
        }
        recyclerView.adapter=adapter
    }

    fun setRecyclerViewHorizontalLinearLayout(context: Context,recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, left:Int = 0, right:Int =0, top:Int=0, bottom:Int=0){
        // Builds a horizontal list with an inline decoration. Left spacing goes only before the
        // first item, while right, top and bottom apply to every item. For example, with left=16
        // and right=8 the first item gets 16 on its left, and every neighbour pair is separated by
        // 8.
        recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        if(left>0 || right>0 || top>0 || bottom>0) {
            //设置item之间的间隔
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // A view that is no longer bound returns NO_POSITION (-1), which never equals
                    // 0, so it gets no left inset.
                    val itemPosition: Int = parent.getChildAdapterPosition(view)
                    if (left>0 && itemPosition == 0) {
                        outRect.left = left
                    }
                    if (right > 0) {
                        outRect.right = right
                    }
                    if (top > 0) {
                        outRect.top = top
                    }
                    if (bottom > 0) {
                        outRect.bottom = bottom
                    }
                }
            })
        }
        recyclerView.adapter=adapter
    }

    /**
     * Lays items out with a flexbox manager so they wrap onto new lines. Spacing uses the same
     * SpaceItemDecoration as the vertical list and is added only when a side is positive.
     */
    fun setRecyclerViewFlexboxLayout(context: Context,recyclerView: RecyclerView,adapter: RecyclerView.Adapter<*>, left:Int = 0, right:Int =0, top:Int=0, bottom:Int=0){
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        recyclerView.layoutManager=flexboxLayoutManager
        if(left>0 || right>0 || top>0 || bottom>0){
            //设置item之间的间隔
            recyclerView.addItemDecoration(SpaceItemDecoration(left, right,top, bottom));
        }
        recyclerView.adapter=adapter
    }

    fun setRecyclerViewGridLayout(
        context: Context,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        spanCount: Int,
        itemWidth: Int = AppUtils.dpToPx(80),
        top: Int = 0,
        bottom: Int = 0,
        offset: Int = 0,
    ) {
        // Unlike the linear helpers, the grid always adds its decoration. spanCount, item width
        // (80dp by default) and the offsets are all handed to GridItemDecoration.
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(
            GridItemDecoration(
                context,
                spanCount,
                itemWidth,
                top,
                bottom,
                offset
            )
        )
        recyclerView.adapter = adapter
    }

    fun setInputViewErrorShow(context: Context, viewGroup: ViewGroup, errorTextView: TextView){
        // The shake runs for only 50 ms. Its onStart callback swaps in the red border, colours the
        // error text red and starts an 800 ms fade-in of the message, so the message keeps
        // appearing after the shake ends.
        YoYo.with(Techniques.Shake)
            .onStart {
                viewGroup.background= ContextCompat.getDrawable(context, R.drawable.shape8_red_border_white_bg)
                errorTextView.setTextColor(ContextCompat.getColor(context, R.color.red_color2))
                viewShowFadeInAnimation(errorTextView, duration=800)
            }.duration(50).playOn(viewGroup)
    }

    /**
     * Undoes setInputViewErrorShow once the user edits the field again. On each text change, if
     * the error view is still visible, the gray border returns and the message fades to GONE. The
     * listener stays attached, but it does nothing while the error is hidden.
     */
    fun setInputViewErrorHideClick(context: Context, viewGroup: ViewGroup, errorView:View, editText: EditText){
        editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, blockCompositionEnd: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The visibility check keeps repeated edits from restarting the fade. The one
                // exception is the 400 ms window in which the view is still VISIBLE while fading.
                if(errorView.visibility== View.VISIBLE){
                    viewGroup.background= ContextCompat.getDrawable(context, R.drawable.shape8_gray_border_white_bg)
                    viewHideFadeInAnimation(errorView, duration=400)
                }
            }
        })
    }

    /**
     * Sets the bottom margin to bottomMargin minus overlapSpace, so the view slides under a panel
     * by that amount. For example, bottomMargin 200 and overlapSpace 24 give 176. The margin can
     * go negative when the overlap is larger.
     */
    fun setMapViewBottomMarginOverlap(viewGroup:ViewGroup, bottomMargin:Int,overlapSpace:Int){
        val layoutParams=viewGroup.layoutParams
        val newBottomMargin=bottomMargin-overlapSpace
        when (layoutParams) {
            is LinearLayout.LayoutParams -> {
                // Returning early when the margin already matches skips reassigning layoutParams,
                // which would otherwise request a new layout.
                if(layoutParams.bottomMargin==newBottomMargin){
                    return
                }else{
                    layoutParams.bottomMargin=newBottomMargin
                }
            }
            is RelativeLayout.LayoutParams -> {
                if(layoutParams.bottomMargin==newBottomMargin){
                    return
                }else{
                    layoutParams.bottomMargin=newBottomMargin
                }
            }
            is FrameLayout.LayoutParams -> {
                if(layoutParams.bottomMargin==newBottomMargin){
                    return
                }else{
                    layoutParams.bottomMargin=newBottomMargin
                }
            }
        }
        // Reassigning the same params object makes the view pick up the changed margin. Parents
        // other than the three listed types reach this line with the margin unchanged.
        viewGroup.layoutParams=layoutParams
    }

    //设置控件圆角 -- 适用xml中背景图r或版选择器
    fun setShapeRadius(view: View,radiusDp: Int){
        // The background must be a StateListDrawable, or the cast throws. Only the drawable for
        // the current state is rounded, and only if it is a GradientDrawable; other states keep
        // their radius.
        val drawable=view.background as StateListDrawable
        val current=drawable.current
        if(current is GradientDrawable){
            current.cornerRadius =QMUIDisplayHelper.dpToPx(radiusDp).toFloat()
        }
    }

    fun showDialog(context: Context,contentResId:Int, onOkListener: BaseDialog.OnOkClickListener, title:String?="", okTextResId:Int=0, cancelTextResId:Int=0, onCancelListener: BaseDialog.OnCancelClickListener?=null) {
        // Resolves the content resource to text and delegates to the String overload, passing
        // every other option through unchanged.
        val content =context.getString(contentResId)
        showDialog(context, content,onOkListener, title, okTextResId, cancelTextResId,onCancelListener)
    }

    /**
     * contentResId, tip content
     * onOkListener
     * okTextResId title
     * cancelTextResId title
     * title, tip title
     */
    fun showDialog(context: Context,contentResId:String, onOkListener: BaseDialog.OnOkClickListener, title:String?="", okTextResId:Int=0, cancelTextResId:Int=0, onCancelListener: BaseDialog.OnCancelClickListener?=null) {
        // The dialog is shown before its title, content and buttons are filled in. okTextResId or
        // cancelTextResId of 0 keeps the dialog's own button text.
        val myAlertDialog= MyAlertDialog(context)
        myAlertDialog.show()
        myAlertDialog.setTipTitle(title)
        myAlertDialog.setContent(contentResId)
        if(okTextResId!=0)
            myAlertDialog.setOkText(okTextResId)
        if(cancelTextResId!=0)
            myAlertDialog.setCancelText(cancelTextResId)
        // Without a caller cancel listener, cancel simply dismisses. The OK listener is always the
        // caller's, so dismissing on OK is up to it.
        if(onCancelListener==null)
            myAlertDialog.setOnDialogCancelListener(object :BaseDialog.OnCancelClickListener{
                override fun onCancelClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                }
            })
        else
            myAlertDialog.setOnDialogCancelListener(onCancelListener)
        myAlertDialog.setOnDialogOkListener(onOkListener)
    }

    fun showBottomSheetList(
        context: Context,
        onSheetItemClickListener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener?,
        title: CharSequence = "",
        gravityCenter: Boolean = true,
        addCancelBtn: Boolean = true,
        allowDragDismiss: Boolean = false
    ): QMUIBottomSheet.BottomListSheetBuilder {
        // Only configures and returns the builder. Nothing is shown here: the caller adds its
        // items and then builds and shows the sheet. The cancel text always comes from
        // R.string.txt_cancel.
        val sheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)
        sheetBuilder
            .setGravityCenter(gravityCenter)
            .setAllowDrag(allowDragDismiss)
            .setAddCancelBtn(addCancelBtn)
            .setTitle(title)
            .setCancelText(context.getString(R.string.txt_cancel))
            .setOnSheetItemClickListener(onSheetItemClickListener)
        return sheetBuilder
    }

    /**
     * Inflates the layout into a Material bottom sheet dialog and shows it before returning it.
     * Callers look up views through the returned dialog after this call.
     */
    fun showBottomSheet(context: Context,layoutId:Int,behaviorState:Int=0): BottomSheetDialog {
        val view = View.inflate(context, layoutId, null)
        val dialog= BottomSheetDialog(context)
        dialog.setContentView(view)
        // The behaviour states are positive constants, so the default of 0 means "leave the
        // behaviour at its default". The content view's parent is the sheet container that
        // BottomSheetBehavior is attached to, which is why the lookup goes through view.parent.
        if(behaviorState >0) {
            val behaviorParent=view.parent as View
            val behavior = BottomSheetBehavior.from(behaviorParent)
            behavior.state = behaviorState
        }
        dialog.show()
        return dialog
    }

    fun showBottomSheetDate(context: Context,dateList:List<String>,getResultCallback: GetResultCallback){
        val dialog=showBottomSheet(context, R.layout.sheet_dialog_select_date)
        // Views are found through the dialog's delegate. The !! lookups require
        // sheet_dialog_select_date to contain the picker and both buttons.
        val bottomDialog = dialog.delegate

        val datePicker = bottomDialog.findViewById<DatePicker>(R.id.bottom_sheet_date_picker)!!
        // Capping maxDate at the current moment stops future dates from being picked.
        datePicker.maxDate = Calendar.getInstance().timeInMillis
        // dateList is read as year, 1-based month and day. The month is reduced by 1 because
        // DatePicker months are 0-based. A list of two or fewer items leaves the picker on today's
        // date. Non-numeric parts throw NumberFormatException.
        if(dateList.size>2)
            datePicker.updateDate(dateList[0].toInt(),dateList[1].toInt()-1,dateList[2].toInt())

        bottomDialog.findViewById<View>(R.id.bottom_sheet_date_ok)!!.let {
            (it as TypefaceTextView).setOnClickListener {
                // Reads the picker and joins year, month (shifted back to 1-based) and day with
                // hyphens. The callback receives the string and then the sheet is dismissed.
                // Cancel dismisses without calling back.
                val selectedYear = datePicker.year
                val selectedMonth = Utils.fill2Digits(datePicker.month+1)
                val selectedDay = Utils.fill2Digits(datePicker.dayOfMonth)
                val selectDate = selectedYear.toString() + "-" + selectedMonth + "-" + selectedDay
                getResultCallback.onResult(selectDate)
                dialog.dismiss()
            }
        }
        bottomDialog.findViewById<View>(R.id.bottom_sheet_date_cancel)!!.let {
            (it as TypefaceTextView).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    //图片选择器，启动页面
    fun goSelectPhoto(activity: FragmentActivity, requestCode: Int, count: Int = 1) {
        // Requests image-read and camera permissions together. Only a full grant opens the
        // EasyPhotos album, which returns its result to the activity under requestCode; count
        // limits how many photos can be picked.
        XXPermissions.with(activity)
            .permission(Manifest.permission.READ_MEDIA_IMAGES ,Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        LogUtil.e("获取READ_MEDIA_IMAGES权限成功")
                        // The FileProvider authority passed here must match one declared in the
                        // app manifest, or camera captures cannot be shared as content URIs.
                        EasyPhotos.createAlbum(activity, true, false, CoilEngine.instance)
                            .setFileProviderAuthority("com.welnetix.tracker.fileprovider")
                            .setCount(count)
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(requestCode)
                    } else {
                        LogUtil.e("获取READ_MEDIA_IMAGES权限，但部分权限未正常授予")
                        Toaster.show(R.string.txt_permissions_fail_tips)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the system will no longer show the prompt. In that case
                    // the user is sent to the app's permission settings page instead of being
                    // shown a toast.
                    if (never) {
                        LogUtil.e("READ_MEDIA_IMAGES被永久拒绝授权，请手动授予定位权限")
                        // 如果是被拒绝的，那么就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        LogUtil.e("获取READ_MEDIA_IMAGES权限失败")
                        Toaster.show(R.string.txt_permissions_fail_tips)
                    }
                }
            })
    }

    /**
     * Loads the URL into the view asynchronously through Coil's shared loader. The same drawable
     * serves as both placeholder and error image. Any transformations, such as cropping, are
     * applied in the order given.
     */
    fun imageLoadUrl(imageView: ImageView,url: String,errorImageResId:Int=R.drawable.icon_placeholder_image_svg,vararg transformations: Transformation) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
          .data(url)
          .target(imageView)
          .placeholder(errorImageResId)
          .error(errorImageResId)
          .transformations(transformations.asList())
        .build()

        imageLoader.enqueue(request)
    }

    /**
     * Animates a number shown in a view from startValue to endValueAny. Types and parsing are
     * handled by setValueAnimator; each frame is then written to a TextView or ProgressBar. Any
     * other view type is not updated.
     */
    fun viewNumberValueAnimator(view: View, startValue: Number, endValueAny: Any, stringFormat:String="", animatorDuration: Long=valueAnimatorDuration){
        setValueAnimator(startValue, endValueAny, animatorDuration, listener = {
            if(view is TextView){
                // Int frames print as plain integers. Float and Double frames go through
                // Utils.formatDecimal with 2 as the second argument. Any other frame type becomes
                // empty text.
                var value=when(it.animatedValue){
                    is Int->(it.animatedValue as Int).toString()
                    is Float->Utils.formatDecimal(it.animatedValue as Float,2)
                    is Double->Utils.formatDecimal(it.animatedValue as Double,2)
                    else -> ""
                }
                // A non-empty stringFormat wraps the frame's text, so "%s km" with frame "12"
                // shows "12 km".
                if(!TextUtils.isEmpty(stringFormat)){
                    value= String.format(stringFormat,value)
                }
                view.text=value
            }else if(view is ProgressBar){
                // ProgressBar frames are cast to Int, so this path needs an integer animator,
                // meaning an Int, Long or integer-text end value.
                view.progress= it.animatedValue as Int
            }
        })
    }

    fun setValueAnimator(
        startValue: Number,
        endValueAny: Any,
        animatorDuration: Long = 1000,
        interpolator: TimeInterpolator = DecelerateInterpolator(),
        listener: ValueAnimator.AnimatorUpdateListener? = null
    ): ValueAnimator? {
        // Equal start and end, such as Int 5 and Int 5, return null and nothing runs. A String "5"
        // does not equal Int 5, so it still animates.
        if(startValue==endValueAny) return null
        var endValue=endValueAny
        // Text ends are parsed as Int first and as Float if that fails. For example, "42" becomes
        // Int 42, while "12.5" throws on toInt and becomes 12.5f. Text that is neither throws
        // NumberFormatException.
        if(endValue is String) endValue= try { (endValue).toInt() }catch (e:Exception){endValue.toFloat()}

        var animator:ValueAnimator?=null
        // Int and Long ends use an int animator and cast startValue to Int, so callers pass an Int
        // start for them. Long ends are narrowed to Int. Float and Double ends use a float
        // animator with any numeric start. Any other end type leaves the animator null.
        if(endValue is Int){
            animator= ValueAnimator.ofInt(startValue as Int, endValue)
        }else if(endValue is Long){
            animator= ValueAnimator.ofInt(startValue as Int, (endValue as Long).toInt())
        }else if(endValue is Float){
            animator= ValueAnimator.ofFloat(startValue.toFloat(), endValue)
        }else if(endValue is Double){
            animator= ValueAnimator.ofFloat(startValue.toFloat(), (endValue as Double).toFloat())
        }

        // A null animator is returned as is. Otherwise the duration, interpolator and optional
        // listener are set before start(), so the first frame already uses them.
        if(animator==null) return animator
        animator.duration=animatorDuration
        animator.interpolator=interpolator
        listener?.let { animator.addUpdateListener(listener) }
        animator.start()
        return animator
    }

    fun viewAlphaAndRotationObjectAnimator(view: View){
        // The fade (500 ms, linear) and the full turn (1000 ms) start together, so the view keeps
        // spinning for half a second after it is fully opaque.
        val animatorAlpha=ObjectAnimator.ofFloat(view,"alpha",0f,0.5f,1f)
        animatorAlpha.duration=500
        animatorAlpha.interpolator=LinearInterpolator()
        animatorAlpha.start()

        val animatorRotation=ObjectAnimator.ofFloat(view,"rotation",0f,360f)
        animatorRotation.duration=1000
        animatorRotation.start()
    }

    /**
     * The duration and start offset passed in override whatever the animation resource sets. With
     * the defaults, a 2-second scale animation begins 3 seconds after this call.
     */
    fun viewLoadAnimation(context: Context, view: View,animId:Int=R.anim.scale_enter, durationMillis: Long=2000, startOffset: Long=3000): Animation {
        val animation=AnimationUtils.loadAnimation(context,animId)
        animation.duration=durationMillis
        animation.startOffset=startOffset
        view.startAnimation(animation)
        return animation
    }

    /**
     * Fades the view in and returns YoYo's handle so callers can stop it. Visibility is switched
     * to VISIBLE in a posted runnable when the fade starts; this handles views that were GONE or
     * INVISIBLE.
     */
    fun viewShowFadeInAnimation(target: View, duration:Long=350): YoYo.YoYoString {
        return YoYo.with(Techniques.FadeIn).duration(duration).onStart {
            if(target.visibility == View.GONE || target.visibility==View.INVISIBLE)  target.post {  target.visibility = View.VISIBLE}
        }.playOn(target)
    }

    /**
     * Plays a fade-out and only changes visibility when the fade ends, so the view keeps its space
     * until then. hideType chooses between GONE (the default) and INVISIBLE. A view hidden some
     * other way during the fade is left as it is.
     */
    fun viewHideFadeInAnimation(target: View, duration:Long=350,hideType: Int=View.GONE) {
        YoYo.with(Techniques.FadeOut).duration(duration).onEnd {
            if(target.visibility == View.VISIBLE)  target.visibility = hideType
        }.playOn(target)
    }

    /**
     * Appends one menu entry to the list. Image id, image URL and switch flag are set only when
     * they differ from their defaults, so the bean keeps its own defaults otherwise. The colour
     * resource is always set, falling back to R.color.orange_color3.
     */
    fun addMenuBean(
        list: MutableList<MenuTxtBean>,
        name:String,
        value:String="",
        imageResId: Int = 0,
        imageUrl:String="",
        color: Int = R.color.orange_color3,
        isSwitch: Boolean = false,
        itemType: Int=0
    ) {
        val bean = MenuTxtBean(name, value,itemType)

        if (imageResId > 0) bean.imageId = imageResId
        if (!TextUtils.isEmpty(imageUrl)) bean.imageUrl = imageUrl
        if (isSwitch) bean.isSwitch = isSwitch

        bean.colorRedId = color
        list.add(bean)
    }

    //only selected item view update
    fun updateDataBeanOnlySelectedItem(
        adapter: BaseRecyclerAdapter<*>,
        list: MutableList<DataBean>,
        position: Int
    ){
        // A position past the end is ignored. The list must also be non-empty for any lookup to
        // succeed.
        if(position>list.size-1){
            return
        }
        val bean=list[position]
        //if the same, not processing
        if(bean.selected){
            return
        }
        //only selected item view update
        for(i in 0 until list.size){
            val bean=list[i]
            if(bean.selected){
                bean.selected=false
                adapter.notifyItemChanged(i)
                break
            }
        }

        bean.selected=true
        adapter.notifyItemChanged(position)
    }

    /**
     * Default length in milliseconds for number animations and the map button fade.
     */
    private val valueAnimatorDuration=600L

    /**
     * Returns the dialog passed in unchanged, in which case the listener arguments are not used.
     * Otherwise it builds a two-entry map type list with the first entry preselected. Its adapter
     * keeps the choice single-select before forwarding each click to the caller. Callers hold on
     * to the result and pass it back in to reuse it.
     */
    fun getMapTypeDialog(context: Context,selectMapTypeDialog: SelectMapTypeDialog?=null,onItemClickListener: BaseRecyclerAdapter.OnItemClickListener?=null,checkedChangeListener: CompoundButton.OnCheckedChangeListener?=null): SelectMapTypeDialog{
        var mapTypeDialog = selectMapTypeDialog
        if(mapTypeDialog==null){
            val typeList= mutableListOf<DataBean>()
            val bean = DataBean()
            bean.selected=true
            bean.imageId = R.drawable.icon_map_standard_type
            bean.name = context.getString(R.string.txt_standard)
            typeList.add(bean)

            val bean1 = DataBean()
            bean1.imageId = R.drawable.icon_map_satellite_type
            bean1.name = context.getString(R.string.txt_satellite)
            typeList.add(bean1)

            val typeAdapter = SelectMapTypeCardShadeAdapter(context, typeList)
            typeAdapter.setOnItemClickListener(object :BaseRecyclerAdapter.OnItemClickListener{
                override fun onItemClick(itemView: View?, pos: Int) {
                    updateDataBeanOnlySelectedItem(typeAdapter,typeList,pos)
                    onItemClickListener?.onItemClick(itemView,pos)
                }
            })
            mapTypeDialog = SelectMapTypeDialog(context,typeAdapter,checkedChangeListener)
        }
        return mapTypeDialog
    }

    fun setMapSwitchLocationButtonImage(iv: ImageView, locationType: Int){
        val view:View=iv
        // The button is made visible and faded in on every call. Values other than 0, 1 and 2 only
        // fade the button in and keep its current look.
        viewShowFadeInAnimation(view, duration=valueAnimatorDuration)
        when(locationType){
            2->{
                iv.setBackgroundResource(R.drawable.shape_white_circle_bg)
                iv.setImageResource(R.drawable.icon_pet_fence_svg)
                // Types 1 and 2 share a white circle with 12dp padding, while type 0 uses a yellow
                // circle with 13dp padding. Only the icon differs between 1 and 2.
                val padding= AppUtils.dpToPx(12)
                view.setPadding(padding,padding,padding,padding)
            }
            1->{
                iv.setBackgroundResource(R.drawable.shape_white_circle_bg)
                iv.setImageResource(R.drawable.icon_user_head_svg)
                val padding= AppUtils.dpToPx(12)
                view.setPadding(padding,padding,padding,padding)
            }
            0->{
                iv.setBackgroundResource(R.drawable.shape_yellow_circle_bg)
                iv.setImageResource(R.drawable.icon_pet_foot_svg)
                val padding= AppUtils.dpToPx(13)
                view.setPadding(padding,padding,padding,padding)
            }
        }
    }

    fun goPrivacyPolicy(activity: Activity){
        // Chooses between the bundled _cn and _en privacy pages based on AppUtils.isChina(), then
        // opens the page in WebViewActivity under a localised title.
        val url: String = if(AppUtils.isChina()) {
            "file:///android_asset/privacy_cn.html"
        }else{
            "file:///android_asset/privacy_en.html"
        }
        val title = activity.getString(R.string.txt_privacy_policy)
        WebViewActivity.startWebViewActivity(activity, title, url)
    }

    fun goServiceContract(activity: Activity){
        // Uses the same language split as goPrivacyPolicy, but for the bundled terms pages.
        val url:String=if(AppUtils.isChina()) {
            "file:///android_asset/terms_cn.html"
        }else{
            "file:///android_asset/terms_en.html"
        }
        val title = activity.getString(R.string.txt_service_contract)
        WebViewActivity.startWebViewActivity(activity, title, url)
    }

    //转换配置切换密码显示和隐藏
    fun setShowAndHidePassword(editText:EditText,hideShowImBtn:QMUIAlphaImageButton){
        //此处长度待定
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(60))
        // Sets up masked password entry. Any existing input filters are replaced by the
        // 60-character cap. The toggle button is shown with the "hidden" icon, matching the masked
        // start state; later taps go through showAndHidePasswordClick.
        editText.transformationMethod= PasswordTransformationMethod.getInstance()
        editText.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        hideShowImBtn?.visibility=View.VISIBLE
        hideShowImBtn?.setImageResource(R.drawable.icon_hide_password_svg)
        hideShowImBtn?.setChangeAlphaWhenPress(true)
    }

    //密码显示和隐藏点击方法
    fun showAndHidePasswordClick(editText:EditText, hideShowImBtn:QMUIAlphaImageButton, isShowPassword:Boolean){
        // The caller tracks the toggle state. True shows plain text with the "shown" icon, and
        // false masks it again.
        if(isShowPassword) {
            hideShowImBtn?.setImageResource(R.drawable.icon_show_password_svg)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            hideShowImBtn?.setImageResource(R.drawable.icon_hide_password_svg)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor back to the end after swapping the transformation, so the user
        // continues typing at the end.
        editText.setSelection(editText.text.toString().length)
    }

    fun setEditTextDropSelectState(editText: EditText, hintResId: Int=R.string.txt_select){
        // Disabling the field stops typing, so it works as a tap-to-pick field that shows only its
        // hint until a choice is written in.
        editText.isEnabled=false
        editText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        editText.setHint(hintResId)
    }

    //petBean
    fun selectPetDialogShow(context: Context,petList: List<PetBean>,selectPos:Int,petName:TextView,petHead:ImageView){
        // An empty list shows the no-pet text and the default dog head and returns without saving
        // anything. Otherwise selectPos must index into petList.
        if(petList.size==0) {
            petName.text=context.getString(R.string.no_pet)
            val request = ImageRequest.Builder(petHead.context).data(R.drawable.icon_dog_default_head_svg).target(petHead).build()
            val imageLoader = Coil.imageLoader(petHead.context)
            imageLoader.enqueue(request)

            return
        }
        // The chosen position and that pet's mealType are saved under fixed keys, so later screens
        // can read the current pet without the list. The head is then shown and animated.
        MMKVUtil.putInt("petSelectPosition",selectPos)
        val bean =petList[selectPos]
        MMKVUtil.putInt("mealType",bean.mealType)
        petName.text= bean.petName
        setPetTypeHead(petHead, bean.imgurl, bean.petType)
        viewAlphaAndRotationObjectAnimator(petHead)
    }

    fun setViewPager2Config(viewPager2: ViewPager2,callback: ViewPager2.OnPageChangeCallback?,pageLimit: Int=0,isCanSlide:Boolean=false){
        // Swiping is off unless isCanSlide is true, so pages change only through code. A pageLimit
        // of 0 or less keeps ViewPager2's default.
        viewPager2.isUserInputEnabled = isCanSlide
        if(pageLimit>0)
            viewPager2.offscreenPageLimit=pageLimit
        //禁用预取
        (viewPager2.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        // A callback is registered on each call, so calling twice with the same callback delivers
        // each page event twice.
        callback?.let {
            viewPager2?.registerOnPageChangeCallback(it)
        }
    }

    fun setPetTypeHead(imageView: ImageView,imageUrl:String,type:Int){
        // With no URL, type 2 loads the cat default drawable and any other type loads the dog one.
        // A non-empty URL goes through imageLoadUrl with its default placeholder.
        if(TextUtils.isEmpty(imageUrl)){
            val resId=if(type==2) R.drawable.icon_cat_default_head_svg else R.drawable.icon_dog_default_head_svg
            val request = ImageRequest.Builder(imageView.context).data(resId).target(imageView).build()
            val imageLoader = Coil.imageLoader(imageView.context)
            imageLoader.enqueue(request)
        }else{
            imageLoadUrl(imageView, imageUrl)
        }
    }

    fun operateDialogTips(context:Context, messageID: Int, okCallback:()->Unit){
        // Shows a confirmation dialog whose OK button uses the yes text. OK dismisses the dialog
        // first and then runs okCallback. Cancel uses showDialog's default dismiss.
        showDialog(context, messageID, object : BaseDialog.OnOkClickListener{
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()
                okCallback()
            }
        }, okTextResId=R.string.start_txt_yes)
    }

    fun getFenceNameImageType(fenceNameType: Int): Int{
        // Codes 1 to 5 map to the save_zone icons and 6 to 8 to the no_zone icons 1 to 3. Any
        // other code returns 0, so callers check for 0 before using the result as a drawable.
        return when(fenceNameType){
            1->R.drawable.icon_save_zone_type1_svg
            2->R.drawable.icon_save_zone_type2_svg
            3->R.drawable.icon_save_zone_type3_svg
            4->R.drawable.icon_save_zone_type4_svg
            5->R.drawable.icon_save_zone_type5_svg
            6->R.drawable.icon_no_zone_type1_svg
            7->R.drawable.icon_no_zone_type2_svg
            8->R.drawable.icon_no_zone_type3_svg
            else -> 0
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance, even when first called from several
         * threads. Internal, so its getter's JVM name does not clash with getInstance().
         */
        @get:JvmName("instance") val instance: ViewUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViewUtil()
        }

        /**
         * Returns the same lazy object as instance. Renaming the property's JVM getter to
         * instance() leaves getInstance() free for this function, so Java callers can use either.
         */
        fun getInstance(): ViewUtil = instance

        /**
         * Each key is matched by setTypeface and paired with the asset path of the same kind
         * below. The keys must equal the values of the string resources passed in, or the default
         * font is used.
         */
        const val FONT_COMMON_NAME="roboto_regular_font"
        const val FONT_NUMBER_NAME="number_din_cond_font"
        const val FONT_CREDIT_NAME="credit_card_font"
        const val FONT_BOLD_NAME="roboto_bold_font"

        const val FONT_COMMON = "fonts/Roboto_Regular.ttf"
        const val FONT_NUMBER = "fonts/DinCond_Bold.otf"
        const val FONT_CREDIT = "fonts/Credit.ttf"
        const val FONT_BOLD = "fonts/Roboto_Bold.ttf"

        const val textImageUrl="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.zhimg.com%2Fv2-087b76d6a57befbf484e3aa8138037fa_1440w.jpg%3Fsource%3D172ae18b&refer=http%3A%2F%2Fpic1.zhimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644660067&t=b8edb5a50920007abdd445d461ff6bab"
    }
}

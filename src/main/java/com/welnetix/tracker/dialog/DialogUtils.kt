/*
 * Static helpers that build and show QMUI dialogs: a self-dismissing tip, confirm/cancel message
 * dialogs, a menu list and a text-input dialog. The shorter overloads fill in defaults and
 * delegate to one full version each. Those defaults are an empty title, the sure/cancel string
 * resources and no icon. Every builder here is created with the shared dialog style.
 * showEditTextDialog returns its builder so the caller can still reach the input field after the
 * dialog is shown.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * dialog的工具类
 */
class DialogUtils {

    companion object {

        /**
         * The style resource passed to create() by the message, menu and edit-text builders.
         */
        private val CURRENT_DIALOG_STYLE = R.style.QMUI_Dialog

        /**
         * 显示提示成功dialog
         * isFinish 决定finish activity的时候 ，调用finish的是不是该方法所持有的context设备的activity
         */
        fun showTipDialog(
            context: Context,
            view: View,
            tipWord: CharSequence,
            iconType: Int,
            isFinish: Boolean = false
        ) {
            // An iconType of 0 selects the text-only builder. Any other value is handed to
            // setIconType unchanged.
            val tipDialog = if (iconType == 0) {
                QMUITipDialog.Builder(context)
                    .setTipWord(tipWord)
                    .create()
            } else {
                QMUITipDialog.Builder(context)
                    .setIconType(iconType)
                    .setTipWord(tipWord)
                    .create()
            }
            // The context must be a BaseActivity. Any other Context makes this cast throw a
            // ClassCastException.
            val activity = context as BaseActivity<*>
            // When the activity is not running in front, nothing is shown, and the activity is not
            // finished even if isFinish is true.
            if (activity.isFrontRunning) {
                tipDialog.show()
                // The delay is posted on the given view, so the tip closes 1500 ms after showing.
                // The isFinishing check avoids calling finish on an activity that is already
                // finishing.
                view.postDelayed({
                    tipDialog.dismiss()
                    if (isFinish && !activity.isFinishing) {
                        activity.finish()
                    }
                }, 1500)
            }
        }

        /**
         * 显示提示dialog
         * isFinish 决定finish activity的时候 ，调用finish的是不是该方法所持有的context设备的activity
         */
        fun showTipDialog(
            context: Context,
            view: View,
            tipWord: CharSequence,
            isFinish: Boolean = false
        ) {
            // Delegates with iconType 0, so this overload always shows a tip without an icon.
            showTipDialog(context, view, tipWord, 0, isFinish)
        }


        /**
         * 确定取消提示窗（带标题）
         * title 主标题
         * message 内容标题
         * okStr 确定按钮显示的内容
         * noStr 取消按钮显示的内容
         * okListener 点击确定回调方法
         */
        fun showMessageNegativeDialog(
            context: Context,
            title: String,
            message: String,
            okStr: CharSequence,
            noStr: CharSequence,
            okListener: QMUIDialogAction.ActionListener,
            noListener: QMUIDialogAction.ActionListener?
        ) {
            // A null noListener is replaced with one that only dismisses, so the cancel button
            // still closes the dialog.
            val noActionListener = noListener ?: QMUIDialogAction.ActionListener { dialog, _ ->
                dialog.dismiss()
            }
            // The cancel action is added before the confirm action. Touches outside and the back
            // key are both disabled, so only the two buttons can close the dialog. The confirm
            // action carries the negative property, and okListener is responsible for dismissing
            // it.
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(noStr, noActionListener)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(0, okStr, QMUIDialogAction.ACTION_PROP_NEGATIVE, okListener)
                .create(CURRENT_DIALOG_STYLE)
                .show()
        }

        /**
         * 确定取消提示窗
         * message 内容标题
         * okStr 确定按钮显示的内容
         * noStr 取消按钮显示的内容
         * okListener 点击确定回调方法
         */
        fun showMessageNegativeDialog(
            context: Context,
            message: String,
            okStr: CharSequence,
            noStr: CharSequence,
            okListener: QMUIDialogAction.ActionListener,
            noListener: QMUIDialogAction.ActionListener?
        ) {
            // Passes an empty title to the full version.
            showMessageNegativeDialog(
                context, "", message,
                okStr, noStr,
                okListener, noListener
            )
        }

        /**
         * 确定取消提示窗
         * message 内容标题
         * okListener 点击确定回调方法
         */
        fun showMessageNegativeDialog(
            context: Context,
            message: String,
            okListener: QMUIDialogAction.ActionListener,
            noListener: QMUIDialogAction.ActionListener?
        ) {
            // Uses an empty title and the sure/cancel string resources as button labels.
            showMessageNegativeDialog(
                context, "", message,
                context.getString(R.string.txt_sure), context.getString(R.string.txt_cancel),
                okListener, noListener
            )
        }

        /**
         * 确定取消提示窗
         * message 内容标题
         * okListener 点击确定回调方法
         */
        fun showMessageNegativeDialog(
            context: Context,
            title: String,
            message: String,
            okListener: QMUIDialogAction.ActionListener,
            noListener: QMUIDialogAction.ActionListener?
        ) {
            // Keeps the given title and uses the sure/cancel string resources as button labels.
            showMessageNegativeDialog(
                context, title, message,
                context.getString(R.string.txt_sure), context.getString(R.string.txt_cancel),
                okListener, noListener
            )
        }

        /**
         * 菜单dialog
         * */
        fun showMenuDialog(
            context: Context,
            items: Array<String>,
            listener: DialogInterface.OnClickListener
        ) {
            // The listener receives the index of the tapped entry in items.
            QMUIDialog.MenuDialogBuilder(context)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addItems(items, listener)
                .create(CURRENT_DIALOG_STYLE).show()
        }

        /**
         * 输入文本框dialog（带标题）
         * title 标题
         * hint 输入框的提示文本
         * content 默认显示的内容
         * getResultCallback 回调接口
         * inputType 输入类型
         * maxLength输入最大长度
         * */
        fun showEditTextDialog(
            context: Context,
            title: String,
            hint: String,
            content: String,
            getResultCallback: GetResultCallback,
            inputType: Int = InputType.TYPE_CLASS_TEXT,
            maxLength: Int = 0
        ): QMUIDialog.EditTextDialogBuilder {
            //把创建dialog的builder发布出去
            val builder = QMUIDialog.EditTextDialogBuilder(context)
            // The confirm action dismisses the dialog first and then reads builder.editText. The
            // text passed to the callback is whatever the field holds at tap time.
            builder.setTitle(title)
                .setDefaultText(content)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .setPlaceholder(hint)
                .setInputType(inputType)
                .addAction(context.getString(R.string.txt_cancel)) { dialog, _ -> dialog.dismiss() }
                .addAction(
                    context.getString(R.string.txt_sure)
                ) { dialog, _ ->
                    dialog.dismiss()
                    getResultCallback.onResult(builder.editText.text.toString())
                }
                .create(CURRENT_DIALOG_STYLE)
                .show()
            // The field is read after show(). The cursor moves to the end of the default text; for
            // example, content "abc" puts it at position 3.
            val edt = builder.editText
            edt.setSelection(content.length)
            // A maxLength of 0 or less adds no limit. A positive value replaces the field's whole
            // filter array with a single length filter.
            if (maxLength > 0) {
                edt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            return builder

        }

        /**
         * 输入文本框dialog（不带标题）
         * hint 输入框的提示文本
         * content 默认显示的内容
         * getResultCallback 回调接口
         * inputType 输入类型
         * maxLength输入最大长度
         * */
        fun showEditTextDialog(
            context: Context,
            hint: String,
            content: String,
            getResultCallback: GetResultCallback,
            inputType: Int = InputType.TYPE_CLASS_TEXT,
            maxLength: Int = 0
        ): QMUIDialog.EditTextDialogBuilder {
            // Delegates with an empty title, keeping all other arguments.
            return showEditTextDialog(
                context,
                "",
                hint,
                content,
                getResultCallback,
                inputType,
                maxLength
            )

        }
    }

}

/*
 * Tells DiffUtil how to compare notification items: the same messageId means the same row, and
 * equals decides whether that row must be rebound.
 */
package com.welnetix.tracker.diff

import androidx.recyclerview.widget.DiffUtil
import com.welnetix.tracker.bean.MessageBean

/**
 * Describe : 通知列表差异比较，以messageId区分消息
 */
class NotificationsDiffUtil : DiffUtil.ItemCallback<MessageBean>() {
    override fun areItemsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
        return oldItem.messageId == newItem.messageId
    }

    override fun areContentsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
        return oldItem == newItem
    }
}

// Stands in for QMUI arch's QMUIActivity (com.qmuiteam:arch, not served here): the base activity
// that SplashActivity extends, an AppCompatActivity.
package com.qmuiteam.qmui.arch

import androidx.appcompat.app.AppCompatActivity

open class QMUIActivity : AppCompatActivity()

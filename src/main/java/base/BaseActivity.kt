package base

import androidx.appcompat.app.AppCompatActivity

/** Common base of the app's View-based activities. */
open class BaseActivity : AppCompatActivity()

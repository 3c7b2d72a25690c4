package app.router.jump

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import java.lang.ref.WeakReference
import java.util.HashMap

interface JumpHost {
    val context2: Context
    val fragmentManager: FragmentManager
    val viewCache: HashMap<String, WeakReference<View>>
    val rootLayout: ConstraintLayout
}

/*
 * Finds the binding classes by listing their source files, then inflates each through its static
 * inflate method by reflection and collects every failure before asserting once.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class inflates its layout and finds each view it binds, with the type it casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        // The app theme lets layouts resolve the theme attributes they use.
        context.setTheme(com.lorsatra.jushengke.R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory, so the test must run from the module
        // directory.
        val names = File("src/main/java/app/ui/binding").list()!!.filter { it.endsWith(".java") }.map { it.removeSuffix(".java") }
        // Guards against an empty listing passing with no failures.
        assertTrue(names.size >= 193)
        val failures = names.mapNotNull { name ->
            try {
                // Only failures inside inflate are collected; a missing class or method throws and
                // fails the test at once.
                val binding = Class.forName("app.ui.binding.$name").getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                if (binding.javaClass.getMethod("getRoot").invoke(binding) is View) null else "$name: no root"
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}

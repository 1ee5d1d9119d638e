/*
 * Sorts requested permissions into special and normal sets, using PermissionX's list of special
 * permissions. Background location is moved to the normal set on Android 10, and on Android 11
 * when targetSdk is below 30. Both sets then go to a PermissionX request, together with whichever
 * host was given.
 */
package app.permission

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder as PermissionRequest

class PermissionBuilder {
    /**
     * Exactly one of activity and fragment is non-null; the constructor used decides which.
     */
    private val activity: FragmentActivity?
    private val fragment: Fragment?

    constructor(activity: FragmentActivity) {
        this.activity = activity
        fragment = null
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        activity = null
    }

    fun createRequest(permissions: List<String>): PermissionRequest {
        // LinkedHashSet keeps request order and drops duplicates.
        val normalPermissions: MutableSet<String> = LinkedHashSet()
        val specialPermissions: MutableSet<String> = LinkedHashSet()
        val sdkInt = Build.VERSION.SDK_INT
        // Reading through the fragment throws if it is not attached to a context.
        val targetSdkVersion = activity?.applicationInfo?.targetSdkVersion ?: fragment!!.requireContext().applicationInfo.targetSdkVersion
        for (permission in permissions) {
            if (allSpecialPermissions.contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        // For example, with device SDK 30 and targetSdk 29 the permission moves to the normal set.
        // With targetSdk 30 it stays special.
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // 在 Android 10，以及 targetSdk 低于 30 的 Android 11 上，后台定位按普通权限申请
            if (sdkInt == Build.VERSION_CODES.Q || (sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)) {
                specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
            }
        }
        return PermissionRequest(activity, fragment, normalPermissions, specialPermissions)
    }

    fun createRequestFor(vararg permissions: String): PermissionRequest {
        return createRequest(permissions.toList())
    }
}

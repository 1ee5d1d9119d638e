/*
 * Mutable Kotlin data class holding four nullable invitation fields, with generated equality and
 * copy.
 */
package com.lorsatra.jushengke.tabmine.invitation.model

data class InvitationFriendsBean(
        var avatar: String?,
        var downLoadUrl: String?,
        var inviteCode: String?,
        var pic: List<String>?
)

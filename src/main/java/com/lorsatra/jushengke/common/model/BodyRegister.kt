package com.lorsatra.jushengke.common.model

/**
 * Body of the user registration call; nothing in the app builds one.
 */
class BodyRegister

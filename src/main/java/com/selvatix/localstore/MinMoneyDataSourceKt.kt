/*
 * Defines the integer preference key holding the minimum money value.
 */
@file:JvmName("MinMoneyDataSourceKt")

package com.selvatix.localstore

import androidx.datastore.preferences.core.intPreferencesKey

val minMoneyKey = intPreferencesKey("minMoney")

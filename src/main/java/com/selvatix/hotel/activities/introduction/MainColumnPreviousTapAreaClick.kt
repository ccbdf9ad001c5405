package com.selvatix.hotel.activities.introduction

// Empty actions for MainColumn callbacks
val MainColumnPreviousTapAreaClick: () -> Unit = {}

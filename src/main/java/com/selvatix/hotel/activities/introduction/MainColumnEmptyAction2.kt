package com.selvatix.hotel.activities.introduction

// Empty actions for MainColumn callbacks
val MainColumnEmptyAction2: () -> Unit = {}

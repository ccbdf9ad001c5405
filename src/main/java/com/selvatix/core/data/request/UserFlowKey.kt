/*
 * Named steps of the user flow.
 */
package com.selvatix.core.data.request

/**
 * The string in key can differ from the constant's name in case and spelling.
 */
enum class UserFlowKey(
    val key: String
) {
    Splash("Splash"),
    FindAllProvinceCity("findAllProvinceCity"),
    MobileDevice("mobileDevice"),
    Settings("settings"),
    UpdateReadNotification("updateReadNotification"),
    /**
     * Keys of the two second-splash steps cross over: SecondSplash sends secondSplashes, while
     * SecondSplashScreen sends SecondSplash.
     */
    SecondSplash("secondSplashes"),
    DeviceLocation("deviceLocation"),
    Home("Home"),
    PopupNewVersionUpdate("PopUpNewVersionUpdate"),
    SecondSplashScreen("SecondSplash"),
    IntroRegisterOtp("IntroRegisterOtp"),
    IntroLocation("IntroLocation"),
    ChooseArea("ChooseArea"),
    SubscribeTopics("SubscribeTopics"),
    UnSubscribeTopics("UnSubscribeTopics"),
    LuckyWheel("LuckyWheel"),
    Intro2("Intro2"),
    Intro3("Intro3"),
    Intro4("Intro4"),

    IntroRegister("IntroRegister"),
    SignUp("SignUp"),

}

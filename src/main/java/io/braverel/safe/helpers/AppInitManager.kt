package io.braverel.safe.helpers

/** The app's start-up hook, reached through ApplicationComponent.appInitManager(). */
class AppInitManager

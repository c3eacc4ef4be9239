// Stand-in for RxDownload4's notification types (ssseasonnn/RxDownload); not the library's own code.
// This stand-in shows no download notifications; the creator is only accepted by Task.manager().
package zlc.season.rxdownload4.notification

interface NotificationCreator

class SimpleNotificationCreator : NotificationCreator

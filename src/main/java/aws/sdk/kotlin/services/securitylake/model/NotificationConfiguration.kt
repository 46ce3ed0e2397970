/*
 * Closed union of notification settings; each wrapper's value names the model type by its full
 * package path because the nested class shares its simple name.
 */
package aws.sdk.kotlin.services.securitylake.model

public sealed class NotificationConfiguration {
    public data class HttpsNotificationConfiguration(val value: aws.sdk.kotlin.services.securitylake.model.HttpsNotificationConfiguration) : NotificationConfiguration()
    public data class SqsNotificationConfiguration(val value: aws.sdk.kotlin.services.securitylake.model.SqsNotificationConfiguration) : NotificationConfiguration()
    public object SdkUnknown : NotificationConfiguration()
}

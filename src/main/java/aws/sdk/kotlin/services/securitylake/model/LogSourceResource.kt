/*
 * Closed union of log source kinds: the AwsLogSource and CustomLogSource wrappers, or the
 * SdkUnknown singleton, so a when over it can be exhaustive.
 */
package aws.sdk.kotlin.services.securitylake.model

public sealed class LogSourceResource {
    public data class AwsLogSource(val value: aws.sdk.kotlin.services.securitylake.model.AwsLogSourceResource) : LogSourceResource()
    public data class CustomLogSource(val value: aws.sdk.kotlin.services.securitylake.model.CustomLogSourceResource) : LogSourceResource()
    public object SdkUnknown : LogSourceResource()
}

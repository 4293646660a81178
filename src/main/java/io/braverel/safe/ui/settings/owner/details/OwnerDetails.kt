/*
 * Immutable value pairing an optional name and QR bitmap with an export flag and owner type.
 */
package io.braverel.safe.ui.settings.owner.details

import android.graphics.Bitmap
import io.braverel.data.models.Owner

data class OwnerDetails(val name: String?, val qrCode: Bitmap?, val exportable: Boolean, val ownerType: Owner.Type)

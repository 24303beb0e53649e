/*
 * Maps business details between the invoice's BusinessInfo, the stored BusinessInfoEntity and
 * BusinessInfoDto, which is the shared middle form. Both other types convert into the DTO, and the
 * DTO converts back out to each of them. Every mapper copies the fields by name.
 */
package co.garrebex.base.data.local.dto.business_info

import co.garrebex.base.data.local.entity.business_info.BusinessInfoEntity
import co.garrebex.base.data.local.entity.invoice.BusinessInfo
import extensions.orZero

/**
 * The addresses list is passed on as the same object, not copied.
 */
fun BusinessInfo.toBusinessInfoDto(): BusinessInfoDto =
    BusinessInfoDto(
        id = id,
        logo = logo,
        businessName = businessName,
        name = name,
        phone = phone,
        email = email,
        website = website,
        addresses = addresses,
        createdAt = createdAt,
        updatedAt = updatedAt
    )

fun BusinessInfoEntity.toBusinessInfoDto(): BusinessInfoDto =
    BusinessInfoDto(
        id = id,
        logo = logo,
        businessName = businessName,
        name = name,
        phone = phone,
        email = email,
        website = website,
        addresses = addresses,
        createdAt = createdAt,
        updatedAt = updatedAt
    )

fun BusinessInfoDto.toBusinessInfo(): BusinessInfo =
    BusinessInfo(
        id = id,
        logo = logo,
        businessName = businessName,
        name = name,
        phone = phone,
        email = email,
        website = website,
        addresses = addresses,
        createdAt = createdAt,
        updatedAt = updatedAt
    )

/**
 * Returns a list of the same size and order, and an empty list for empty input.
 */
fun List<BusinessInfoEntity>.toBusinessInfoDtoListEntity(): List<BusinessInfoDto> =
    map { it.toBusinessInfoDto() }

/**
 * Unlike the other mappers, the nullable id is not copied directly but passed through orZero.
 */
fun BusinessInfoDto.toBusinessInfoEntity(): BusinessInfoEntity {
    return BusinessInfoEntity(
        id = id.orZero(),
        logo = logo,
        businessName = businessName,
        name = name,
        phone = phone,
        email = email,
        website = website,
        addresses = addresses,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}

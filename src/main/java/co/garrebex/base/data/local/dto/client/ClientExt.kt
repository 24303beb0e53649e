/*
 * Converts client data between ClientDto and the Client and ClientEntity types by copying each
 * field across by name, with list versions that map element by element.
 */
package co.garrebex.base.data.local.dto.client

import co.garrebex.base.data.local.entity.client.ClientEntity
import co.garrebex.base.data.local.entity.invoice.Client
import extensions.toLongOrZero

fun Client.toClientDto() = ClientDto(
    id = id,
    name = name,
    phone = phone,
    email = email,
    address = address,
    isSave = isSave,
    createdAt = createdAt,
    updatedAt = updatedAt
)

fun ClientEntity.toClientDto() = ClientDto(
    id = id,
    name = name,
    phone = phone,
    email = email,
    address = address,
    isSave = isSave,
    createdAt = createdAt,
    updatedAt = updatedAt
)

fun ClientDto.toClient() = Client(
    id = id,
    name = name,
    phone = phone,
    email = email,
    address = address,
    isSave = isSave,
    createdAt = createdAt,
    updatedAt = updatedAt
)

fun List<Client>.toClientDtoList() = map { client ->
    client.toClientDto()
}

/**
 * This needs a distinct name, because sharing toClientDtoList with the Client version would clash:
 * both erase to the same JVM signature on List.
 */
fun List<ClientEntity>.toClientDtoListEntity() = map { client ->
    client.toClientDto()
}

/**
 * The id goes through toLongOrZero rather than being copied directly like the other fields.
 */
fun ClientDto.toClientEntity() = ClientEntity(
    id = this.id.toLongOrZero(),
    name = name,
    phone = phone,
    email = email,
    address = address,
    isSave = isSave,
    createdAt = createdAt,
    updatedAt = updatedAt
)

fun List<ClientDto>.toClientList() = map { client ->
    client.toClient()
}

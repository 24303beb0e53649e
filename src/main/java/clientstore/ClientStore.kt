package clientstore

import co.garrebex.base.data.local.dao.ClientDao

/** Holds the client DAO for SourceProvider (the DI's ClientDaoHolder). */
class ClientStore(val clientDao: ClientDao)

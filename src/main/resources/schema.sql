-- The tables that SLTDFactory, SMVFactory and TDAWNFactory read. recordId is selected as
-- HEX(recordId) recordId; din, registrationCountry and the SMV identifiers are AES-encrypted.
CREATE TABLE IF NOT EXISTS sltd (
	recordId BINARY(16) NOT NULL PRIMARY KEY,
	detail BLOB,
	din BLOB,
	registrationCountry BLOB,
	type VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS smv (
	recordId BINARY(16) NOT NULL PRIMARY KEY,
	detail BLOB,
	vin BLOB,
	registrationmark BLOB,
	enginenumber BLOB,
	gearboxnumber BLOB,
	securitynumber BLOB
);

CREATE TABLE IF NOT EXISTS tdawn (
	recordId BINARY(16) NOT NULL PRIMARY KEY,
	detail BLOB,
	din BLOB,
	registrationCountry BLOB,
	type VARCHAR(32)
);

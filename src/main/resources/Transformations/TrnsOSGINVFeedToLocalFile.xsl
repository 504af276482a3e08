<?xml version="1.0" encoding="UTF-8"?>
<!-- The selected feed rows to OSGINV records, one per invoice, after a header record of the field names. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:db="http://xmlns.oracle.com/pcbpel/adapter/db/SelectOSGINVFeedFromOracle"
                xmlns="http://www.vendor.example/WriteOSGINVFeedToLocal"
                exclude-result-prefixes="db">
    <xsl:template match="/">
        <OSGINV>
            <xsl:call-template name="header"/>
            <xsl:for-each select="db:SelectOSGINVFeedFromOracleOutputCollection/db:SelectOSGINVFeedFromOracleOutput">
                <Invoice>
                    <InvoiceNumber><xsl:value-of select="db:INVOICE_NUMBER"/></InvoiceNumber>
                    <CustomerName><xsl:value-of select="db:CUSTOMER_NAME"/></CustomerName>
                    <InvoiceDate><xsl:value-of select="db:INVOICE_DATE"/></InvoiceDate>
                    <Amount><xsl:value-of select="db:AMOUNT"/></Amount>
                    <Currency><xsl:value-of select="db:CURRENCY_CODE"/></Currency>
                </Invoice>
            </xsl:for-each>
        </OSGINV>
    </xsl:template>

    <xsl:template name="header">
        <Invoice>
            <InvoiceNumber>InvoiceNumber</InvoiceNumber>
            <CustomerName>CustomerName</CustomerName>
            <InvoiceDate>InvoiceDate</InvoiceDate>
            <Amount>Amount</Amount>
            <Currency>Currency</Currency>
        </Invoice>
    </xsl:template>
</xsl:stylesheet>

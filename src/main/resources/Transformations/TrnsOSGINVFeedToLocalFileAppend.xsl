<?xml version="1.0" encoding="UTF-8"?>
<!-- As TrnsOSGINVFeedToLocalFile.xsl, without the header record: its records add to the same file. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:import href="TrnsOSGINVFeedToLocalFile.xsl"/>

    <xsl:template name="header"/>
</xsl:stylesheet>

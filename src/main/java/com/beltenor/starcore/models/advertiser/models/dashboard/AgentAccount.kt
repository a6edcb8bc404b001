package com.beltenor.starcore.models.advertiser.models.dashboard

/**
 * agent_account of the dashboard; no screen reads its fields yet.
 */
class AgentAccount

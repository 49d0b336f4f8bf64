package com.dranenor.speedtest.sdk.internal

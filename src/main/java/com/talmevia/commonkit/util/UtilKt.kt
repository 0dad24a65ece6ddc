package com.talmevia.commonkit.util

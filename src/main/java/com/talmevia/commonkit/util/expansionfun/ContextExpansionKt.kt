package com.talmevia.commonkit.util.expansionfun

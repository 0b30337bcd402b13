package com.teltedor.manager

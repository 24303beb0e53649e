package app.premium
